/*
 * Shows either a web page or raw HTML in a WebView, set up by an Options object. startActivity
 * turns the options into JSON in the "option" extra, and initView reads them back and applies them
 * to the status bar, header, back icon and title before loading content. Links stay inside the
 * WebView, each received page title is kept as the share title and description, and back moves
 * through the page history before it closes the screen.
 */
package com.beldetec.apublic.modules.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.apublic.R
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 公共web界面
 */
class CommonWebActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.ac_common_web
    }


    /**
     * Each view is looked up on first use, after the base onCreate has set the layout, and the !!
     * throws if the layout lacks that id.
     */
    private val tvClose by lazy { findViewById<View>(R.id.tvClose)!! }
    private val toolbar_iv_back by lazy { findViewById<ImageView>(R.id.toolbar_iv_back)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle)!! }
    private val webView by lazy { findViewById<WebView>(R.id.webView)!! }

    private var shareTitle: String? = null
    private var shareDesc: String? = null
    private var shareImage: String? = null
    private var shareUrl: String? = null

    private val webViewClient = object : WebViewClient() {
        // Each link loads in this same WebView, and returning true stops any outside handler from
        // taking it. A null url is still reported as handled.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let { view.loadUrl(it) }
            return true
        }
    }
    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            shareTitle = title
            shareDesc = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        tvClose.setOnClickListener {
            finish()
        }
    }

    protected fun initView() {
        val llHeader = findViewById<View>(R.id.llHeader)!!
        val option = intent.getStringExtra("option")
        // Both !! throw if the extra is missing or doesn't parse, so this screen has to be opened
        // through startActivity.
        val options =
            JsonUtil.strToModel(option!!, Options::class.java)!!
        StatusBarManager.setColor(this, options.statusBarColor, true)
        llHeader.visibility = if (options.isEnableShowToolbar) View.VISIBLE else View.GONE
        toolbar_iv_back.setImageResource(options.backIcon)
        tvTitle.text = options.title
        tvTitle.setTextColor(
            ContextCompat.getColor(
                this,
                options.titleTextColor
            )
        )
        if (options.enableShare) {
            shareUrl = options.loadUrl
        }

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        webView.webChromeClient = chromeClient
        webView.webViewClient = webViewClient
        if (TextUtils.isEmpty(options.loadUrl)) {
            return
        }

        if (options.loadUrl!!.startsWith("http")) {
            webView.loadUrl(options.loadUrl!!)
        } else {
            webView.loadDataWithBaseURL(
                null,
                options.loadUrl!!,
                "text/html",
                "utf-8",
                null
            )
        }
        toolbar_iv_back.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    private fun showShareDialog(title: String?, desc: String?, imageUrl: String?, webview: String?) {
    }

    /**
     * startActivity turns this into JSON and initView reads it back. The icon and color fields
     * hold resource ids, not raw color values.
     */
    class Options {
        var title: String = ""//字符串（标题）
        var backIcon: Int = R.drawable.nav_ic_back_black//返回按钮图标
        var toolbarColor: Int = R.color.colorWhite//Toolbar颜色
        var statusBarColor: Int = R.color.colorWhite //状态栏颜色
        var titleTextColor: Int = R.color.textColor1 //标题文字颜色
        var isEnableShowToolbar: Boolean = true  //是否显示标题栏
        var loadUrl: String? = null //加载的地址或HTML内容
        var fromActivity: String? = null//来自哪个页面
        var enableShare: Boolean = true
    }

    companion object {
        fun startActivity(context: Context, option: Options) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("option", JsonUtil.moderToString(option))
            context.startActivity(intent)
        }
    }

}

/*
 * Shows study resources in a web view, loading the url extra or a fixed fallback page when the
 * extra is missing or empty. Link clicks go through webViewClient: any link whose text contains
 * .pdf goes to the view model for download instead of being opened, while other links load in the
 * same view. The view model sends the download percent into binding.progress and, once a file is
 * ready, its local path, which opens PdfActivity.
 */
package com.beldetec.apublic.modules.resource

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityStudyResourceBinding
import com.beldetec.apublic.modules.pdf.PdfActivity
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class StudentResourceActivity : BaseModelActivity<StudentResourceViewModel, ActivityStudyResourceBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String? = null) {
            val intent = Intent(context, StudentResourceActivity::class.java)
            // Null is allowed here, and initData then falls back to the default page.
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_study_resource

    override fun initData() {
        super.initData()
        titleBean.title = "学习资源"

        val setting = binding.webView.settings
        setting.cacheMode = WebSettings.LOAD_DEFAULT
        setting.javaScriptEnabled = true
        setting.builtInZoomControls = true
        setting.setSupportZoom(false)
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true
        binding.webView.webViewClient = webViewClient

        var url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url)) {
            url = "https://ykt.eduyun.cn/ykt/sjykt/index.html"
        }
        binding.webView.loadUrl(url)

        // Starts at -1, the same value the view model posts when a download fails.
        binding.progress = -1

        viewModel.progressLiveData.observe(this, Observer {
            binding.progress = it
        })

        viewModel.resultLiveData.observe(this, Observer {
            PdfActivity.start(this, it)
        })
    }


    private val webViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            CommonLog.d("webViewClient", url)
            // 如果是Pdf，拦截Pdf连接
            if (!TextUtils.isEmpty(url)) {
                // A plain substring test, so a link such as files/book.pdf?v=2 is also diverted to
                // a download.
                if (url!!.contains(".pdf")) {
                    viewModel.downloadPdf(url)
                    return true
                }
            }

            view.loadUrl(url)
            // Returning true means the web view does not handle the navigation itself, and the
            // page is loaded explicitly on the line above.
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Any certificate error cancels the request, so that page does not load.
            handler.cancel()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.d("onReceivedError", "onReceivedError: ");
        }
    }
}

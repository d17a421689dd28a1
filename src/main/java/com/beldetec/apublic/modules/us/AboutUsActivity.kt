/*
 * Shows the installed version and handles three taps. "Check update" goes to the view model, and
 * the two policy entries each open CommonWebActivity with their own title and address. Clicks
 * arrive through OnSingleClickListener because initData sets this activity as the binding's
 * listener.
 */
package com.beldetec.apublic.modules.us

import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.base.ext.getVersionName
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcAboutUsBinding
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.apublic.utils.POLICY_URL

/**
 * 关于我们
 */
class AboutUsActivity : BaseModelActivity<AboutUsViewModel, AcAboutUsBinding>(), OnSingleClickListener {
    override fun layoutId(): Int {
        return R.layout.ac_about_us
    }

    override fun initData() {
        super.initData()
        // The listener must be set so that the layout's click bindings reach onSingleClick.
        binding.listener = this
        titleBean.setTitle(getString(R.string.my_about_us_title))
        val versionName = getVersionName()
        binding.tvVersion.text = "版本号:$versionName"
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvCheckUpdate -> {
                // The activity is passed so the view model can show its update dialog on this
                // screen.
                viewModel.getAppVersion(this)
            }
            R.id.tvPolicy -> {
                val policyUrl = POLICY_URL
                // Each policy tap builds a fresh Options with a title and URL, then hands it to
                // CommonWebActivity.
                val options = CommonWebActivity.Options()
                options.title = "隐私政策"
                options.loadUrl = policyUrl
                CommonWebActivity.startActivity(this, options)
            }
            R.id.tvUserPolicy -> {
                val options = CommonWebActivity.Options()
                options.title = "用户协议"
                options.loadUrl = "http://app.example/webh5/userAgr.html"
                CommonWebActivity.startActivity(this, options)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since it needs no input.
         */
        fun startActivity(context: Context) {
            val starter = Intent(context, AboutUsActivity::class.java)
            context.startActivity(starter)
        }

    }
}

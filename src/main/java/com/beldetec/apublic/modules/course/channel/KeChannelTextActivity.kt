/*
 * Shows a channel text article. The type and the article arrive in the intent, the article as
 * JSON, and the view model then fetches the full detail. Each detail result replaces the bound
 * entity and loads its HTML into the WebView.
 */
package com.beldetec.apublic.modules.course.channel

import android.content.Context
import android.content.Intent
import android.view.View
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.AcKeChannelTextBinding
import com.beldetec.apublic.modules.course.tab.KeRedChannelViewModel

/**
 * Text article of a content channel (micro-site, parent class, guide, red channel): title, time,
 * views and the HTML body; 分享 sends the link to WeChat.
 */
class KeChannelTextActivity : BaseModelActivity<KeRedChannelViewModel, AcKeChannelTextBinding>() {

    override fun layoutId(): Int {
        return R.layout.ac_ke_channel_text
    }

    override fun initData() {
        super.initData()
        // Without a type, 3 is used, which is the red channel title.
        val type = intent.getIntExtra("type", 3)
        val item = JsonUtil.strToModel(intent.getStringExtra("item"), KeHomeBean::class.java)
        // Official-website pages always use the channel title; other pages use the article title
        // and fall back to the channel title.
        titleBean.title = if (intent.getBooleanExtra("isOfficialWebsite", false)) {
            KeChannelShare.title(type)
        } else {
            item?.title ?: KeChannelShare.title(type)
        }
        binding.entity = item
        binding.listener = View.OnClickListener {
            // Reads binding.entity when tapped, so sharing uses the newest detail once it has
            // loaded.
            if (it.id == R.id.tvShare) KeChannelShare.show(this, viewModel, binding.entity)
        }
        // If the JSON could not be read, no detail is requested.
        if (item != null) viewModel.getDetail(type, item.id)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.redChannelDetailList.observe(this) {
            binding.entity = it
            // Loads the content with no base URL, so relative links have no root; null content
            // shows a blank page.
            binding.webView.loadDataWithBaseURL(null, it?.content ?: "", "text/html", "utf-8", null)
        }
    }

    companion object {
        fun start(context: Context, type: Int, item: KeHomeBean, isOfficialWebsite: Boolean = false) {
            val intent = Intent(context, KeChannelTextActivity::class.java)
            intent.putExtra("type", type)
            // The article is passed as a JSON string and read back with JsonUtil in initData.
            intent.putExtra("item", JsonUtil.moderToString(item))
            intent.putExtra("isOfficialWebsite", isOfficialWebsite)
            context.startActivity(intent)
        }
    }
}

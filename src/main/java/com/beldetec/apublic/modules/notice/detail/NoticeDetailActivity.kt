/*
 * Shows one campus notice. The id and title come from extras or from a deep-link URI's query
 * parameters, the view model loads the detail, and each emission of dataLiveData writes its date,
 * title and content into the layout.
 */
package com.beldetec.apublic.modules.notice.detail

import android.content.Context
import android.content.Intent

import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.AcNoticeDetailBinding

class NoticeDetailActivity : BaseModelActivity<NoticeDetailViewModel, AcNoticeDetailBinding>() {
    override fun layoutId() = R.layout.ac_notice_detail

    override fun initData() {
        super.initData()
        val title = intent.getStringExtra("title") ?: (intent.data?.getQueryParameter("title"))
        val id = intent.getStringExtra("id") ?: intent.data?.getQueryParameter("id")
        // With no title from either source, the built-in default title is used.
        titleBean.title = title ?: "校园公告"
        viewModel.getNoticeDetail(id)

        viewModel.dataLiveData.observe(this) { bean ->
            binding.tvNoticeDate.text = bean.createTime
            binding.tvNoticeTitle.text = bean.title
            binding.content = bean.content
        }
    }

    companion object {
        /**
         * The title may be omitted; initData then falls back to the default title.
         */
        fun startActivity(context: Context, title: String? = null, id: String) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

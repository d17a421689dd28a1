/*
 * Shows one admin notice passed in as JSON. start() serializes the bean into the "item" extra, and
 * initData parses it back, sets the page title from its push title, and binds the bean plus a type
 * value of 1 or 2 for the layout.
 */
package com.beldetec.apublic.modules.notice.communication

import android.content.Context
import android.content.Intent

import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.databinding.ActivityCommunicationBinding

class CommunicationActivity : BaseModelActivity<CommunicationViewModel, ActivityCommunicationBinding>() {

    override fun layoutId() = R.layout.activity_communication

    override fun initData() {
        super.initData()
        // If parsing yields null, the title and entity become null and type falls through to 2.
        val bean = JsonUtil.strToModel(intent.getStringExtra("item"), AdminNoticeBean::class.java)
        titleBean.title = bean?.pushTitle
        binding.titleBean = titleBean
        binding.entity = bean

        // Type is 1 only when the push title contains the literal 留言; any other title, or a null
        // title, gives 2.
        if (bean?.pushTitle?.contains("留言") == true) {
            binding.type = 1
        } else {
            binding.type = 2
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, item: AdminNoticeBean) {
            val intent = Intent(context, CommunicationActivity::class.java)
                .putExtra("item", JsonUtil.moderToString(item))
            context.startActivity(intent)
        }
    }
}

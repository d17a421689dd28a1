/*
 * Chooses a channel page's title and shares an article link to WeChat. show checks for a link,
 * registers with WeChat on first use, and opens ShareDialog. Both dialog choices send the same
 * request and differ only in the scene value.
 */
package com.beldetec.apublic.modules.course.channel

import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.dialogs.ShareDialog
import com.beldetec.apublic.modules.course.tab.KeRedChannelViewModel

/**
 * Shares a channel article's link to a WeChat chat or the moments, with the app icon as thumbnail.
 */
object KeChannelShare {

    /** Page title by channel type: 0 微官网, 1 家长课堂, 2 使用指南, 3 红色频道. */
    fun title(type: Int): String = when (type) {
        // Any type other than 0, 1 or 2 falls to the red channel.
        0 -> "微官网"
        1 -> "家长课堂"
        2 -> "使用指南"
        else -> "红色频道"
    }

    fun show(activity: FragmentActivity, viewModel: KeRedChannelViewModel, entity: KeHomeBean?) {
        val url = entity?.shareURL
        // A missing entity or an empty link stops before the dialog.
        if (entity == null || TextUtils.isEmpty(url)) {
            CommonToast.toast("暂无分享链接")
            return
        }
        // Registers with WeChat only on first use; afterwards the existing api is reused.
        if (viewModel.api == null) viewModel.regToWx(activity.applicationContext)
        val dialog = ShareDialog()
        dialog.setListener(object : ShareDialog.OnListener {
            override fun onWX() = send(viewModel.SCENE_CHAT)

            override fun onPYQ() = send(viewModel.SCENE_PYQ)

            private fun send(scene: Int) {
                // If registration left api null, the tap does nothing.
                val api = viewModel.api ?: return
                // The launcher icon is decoded again on each send.
                val thumb = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_launcher)
                // The title is used both as the title and as the description; the !! relies on the
                // non-empty check above.
                viewModel.sendReq(api, scene, entity.title, entity.title, url!!, thumb)
            }
        })
        dialog.show(activity.supportFragmentManager, ShareDialog::class.java.simpleName)
    }
}

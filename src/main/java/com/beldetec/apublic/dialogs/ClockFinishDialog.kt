/*
 * Displays a centered dialog, not full width, confirming a finished clock-in, with two buttons
 * whose labels travel in fragment arguments. newInstance packs the texts into a Bundle. init
 * copies them into a DialogMessageEntity and gives the binding that entity plus the dialog itself
 * as click handler. onClick then routes the two buttons to MessageDialogClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogClockFinishBinding

class ClockFinishDialog : BaseDialog<DialogClockFinishBinding>(),
    View.OnClickListener {
    private val messageEntity = DialogMessageEntity()

    companion object {

        fun newInstance(
            tvTitle: String? = "",
            tvConfirm: String = "留在打卡",
            tvCancel: String = "返回首页",
            content: String? = "打卡成功"
        ): ClockFinishDialog {
            val dialog = ClockFinishDialog()
            val bundle = Bundle()
            bundle.putString("title", tvTitle)
            // tvConfirm is stored under leftText and tvCancel under rightText; the layout decides
            // which button shows which key.
            bundle.putString("leftText", tvConfirm)
            bundle.putString("rightText", tvCancel)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var clickListener: MessageDialogClickListener? = null
    fun setClickListener(l: MessageDialogClickListener?) { clickListener = l }

    override fun init() {
        if (arguments != null) {
            // Each `!!` throws if its key is missing or holds null. A null tvTitle or content
            // passed to newInstance becomes an empty string.
            messageEntity.title = arguments!!.getString("title") ?: ""
            messageEntity.leftText = arguments!!.getString("leftText")!!
            messageEntity.rightText = arguments!!.getString("rightText")!!
            messageEntity.content = arguments!!.getString("content") ?: ""
        }

        dataBinding.listener = this
        dataBinding.entity = messageEntity
    }

    override fun layoutId(): Int {
        return R.layout.dialog_clock_finish
    }

    override fun onClick(v: View?) {
        // Both branches dismiss before notifying the listener. tvCancel maps to onClickLeft, and
        // tvConfirm maps to onClickRight, which always receives an empty string.
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
                clickListener?.onClickLeft()
            }
            R.id.tvConfirm -> {
                dismiss()
                clickListener?.onClickRight("")
            }
        }
    }

    interface MessageDialogClickListener {

        fun onClickLeft()

        fun onClickRight(content: String)
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}

/*
 * Shows a centered dialog with a text field and returns the typed text to a
 * MessageDialogClickListener. newInstance stores the titles, button texts, initial content, hint
 * and an empty-input toast message as arguments. init copies them into a DialogMessageEntity,
 * turning each missing or null value into an empty string, and binds that entity with the dialog
 * as click handler. setClickListener_2 returns the dialog, so it can be chained after newInstance.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogComEdittextBinding

class ComEditDialog : BaseDialog<DialogComEdittextBinding>(),
    View.OnClickListener {
    private val messageEntity = DialogMessageEntity()

    companion object {

        fun newInstance(
            tvTitle: String? = "编辑档案信息",
            sTitle: String? = "",
            toastStr: String? = "",
            rightText: String = "确认",
            leftText: String = "取消",
            content: String? = "",
            hint: String? = ""
        ): ComEditDialog {
            val dialog = ComEditDialog()
            val bundle = Bundle()
            bundle.putString("sTitle", sTitle)
            bundle.putString("title", tvTitle)
            bundle.putString("toastStr", toastStr)
            bundle.putString("leftText", leftText)
            bundle.putString("rightText", rightText)
            bundle.putString("content", content)
            bundle.putString("hint", hint)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var clickListener: MessageDialogClickListener? = null
    fun setClickListener(l: MessageDialogClickListener?) { clickListener = l }

    override fun init() {
        arguments?.apply {
            messageEntity.title = getString("title") ?: ""
            messageEntity.sTitle = getString("sTitle") ?: ""
            messageEntity.leftText = getString("leftText") ?: ""
            messageEntity.rightText = getString("rightText") ?: ""
            messageEntity.content = getString("content") ?: ""
            messageEntity.hint = getString("hint") ?: ""
            // The toast text is kept in content2, which onClick shows when the field is empty.
            messageEntity.content2 = getString("toastStr") ?: ""
        }

        dataBinding.listener = this
        dataBinding.entity = messageEntity
    }

    override fun layoutId(): Int {
        return R.layout.dialog_com_edittext
    }

    override fun onClick(v: View?) {
        // Runs on every click, so the keyboard is hidden before a cancel, before the empty-input
        // toast and before a confirm.
        SoftInputUtil.hideSoftInput(dataBinding.etContent)
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                val content = dataBinding.etContent.text.toString()
                // Empty input shows the toast and leaves the dialog open. Input made only of
                // spaces is not empty and is passed on.
                if (TextUtils.isEmpty(content)) {
                    CommonToast.toast(messageEntity.content2)
                    return
                }
                // The listener is called before dismiss and receives the field text unchanged.
                clickListener?.onClick(content)
                dismiss()
            }
        }
    }

    interface MessageDialogClickListener {
        fun onClick(content: String)
    }

    fun setClickListener_2(listener: MessageDialogClickListener): ComEditDialog {
        this.clickListener = listener
        return this
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}

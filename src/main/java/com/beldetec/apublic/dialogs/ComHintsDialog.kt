/*
 * Displays a centered notice dialog with a title, a message and one close button, all texts passed
 * as fragment arguments built by newInstance. init copies them into a DialogMessageEntity for the
 * binding. It also makes tvCancel dismiss the dialog and then notify ComHintsDialogClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogCommonHintsBinding

class ComHintsDialog : BaseDialog<DialogCommonHintsBinding>() {
    private val messageEntity = DialogMessageEntity()

    companion object {

        fun newInstance(
            content: String = "内容",
            leftText: String = "关闭",
            title: String = "温馨提示"
        ): ComHintsDialog {
            val dialog = ComHintsDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("leftText", leftText)
            bundle.putString("title", title)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var clickListener: ComHintsDialogClickListener? = null
    fun setClickListener(l: ComHintsDialogClickListener?) { clickListener = l }

    override fun init() {
        if (arguments != null) {
            // Each `!!` throws if its key is absent or null. newInstance takes only non-null
            // strings, so dialogs it creates pass this step.
            messageEntity.content = arguments!!.getString("content")!!
            messageEntity.leftText = arguments!!.getString("leftText")!!
            messageEntity.title = arguments!!.getString("title")!!
            dataBinding.entity = messageEntity
        }
        // This is wired even without arguments, when no entity is bound, so the close button
        // always works.
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
            clickListener?.onClick()
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_common_hints
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}

/*
 * Centred two-button confirmation dialog with a title, a message and button labels that default to
 * 取消 and 确定. newInstance stores the four strings in the arguments, and init copies them into a
 * DialogMessageEntity that the layout binds to. Each button dismisses the dialog before notifying
 * the optional MessageDialogClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogScMessageBinding

class MessageDialog : BaseDialog<DialogScMessageBinding>() {

    companion object {
        fun newInstance(
            title: String, content: String, leftText: String = "取消",
            rightText: String = "确定"
        ): MessageDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("leftText", leftText)
            args.putString("rightText", rightText)

            val fragment = MessageDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_sc_message
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    private val messageEntity = DialogMessageEntity()

    private var clickListener: MessageDialogClickListener? = null
    fun setClickListener(l: MessageDialogClickListener?) { clickListener = l }

    override fun init() {
        // All four keys are set by newInstance, so the non-null assertions hold for dialogs built
        // there; without arguments the entity is never bound.
        arguments?.let {
            messageEntity.title = it.getString("title")!!
            messageEntity.content = it.getString("content")!!
            messageEntity.leftText = it.getString("leftText")!!
            messageEntity.rightText = it.getString("rightText")!!
            dataBinding.entity = messageEntity
        }

        // Left maps to onClickLeft and right to onClickRight; with no listener set, the buttons
        // only close the dialog.
        dataBinding.tvLeft.setOnClickListener {
            dismiss()
            clickListener?.onClickLeft()
        }

        dataBinding.tvRight.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }
    }
}

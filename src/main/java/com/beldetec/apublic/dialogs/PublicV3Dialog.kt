/*
 * Builds a centered two-button message dialog whose title, content and button labels travel
 * through the fragment arguments. newInstance writes them, and init reads them back into a
 * DialogMessageEntity that the layout binds through entity. Each button closes the dialog first
 * and then notifies the optional DialogV3ClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogPublicV3Binding

class PublicV3Dialog : BaseDialog<DialogPublicV3Binding>() {

    companion object {
        /**
         * The button labels default to the cancel and confirm texts, so all four keys are always
         * written.
         */
        fun newInstance(
            title: String,
            content: String,
            leftText: String = "取消",
            rightText: String = "确定"
        ): PublicV3Dialog {
            val dialog = PublicV3Dialog()
            val argument = Bundle()
            argument.putString("title", title)
            argument.putString("content", content)
            argument.putString("leftText", leftText)
            argument.putString("rightText", rightText)
            dialog.arguments = argument
            return dialog
        }
    }

    private var clickListener: DialogV3ClickListener? = null
    fun setClickListener(l: DialogV3ClickListener?) { clickListener = l }
    private val messageEntity = DialogMessageEntity()

    override fun init() {

        // The !! reads hold only for arguments produced by newInstance; a bundle missing any key
        // throws here.
        arguments?.let { argument ->
            messageEntity.title = argument.getString("title")!!
            messageEntity.content = argument.getString("content")!!
            messageEntity.leftText = argument.getString("leftText")!!
            messageEntity.rightText = argument.getString("rightText")!!
            dataBinding.entity = messageEntity
        }

        dataBinding.tvLeft.setOnClickListener {
            // Because dismiss comes before the callback, the listener runs while the dialog is
            // already closing, and a null listener still closes it.
            dismiss()
            clickListener?.onClickLeft()
        }

        dataBinding.tvRight.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }

    }

    override fun layoutId(): Int {
        return R.layout.dialog_public_v3
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}

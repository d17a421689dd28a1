/*
 * Shows a centered confirmation dialog with a title, content and two buttons whose labels default
 * to 取消 and 确定. newInstance stores the four texts in arguments. init copies them into a
 * DialogMessageEntity bound to the layout, and each button dismisses the dialog, then calls the
 * matching WorkCommitClickListener method.
 */
package com.beldetec.yxparent.dialog

import android.os.Bundle
import android.view.Gravity
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogScWorkCommitBinding

class WorkCommitDialog : BaseDialog<DialogScWorkCommitBinding>() {

    private var clickListener: WorkCommitClickListener? = null
    /**
     * The listener lives only in this field, not in arguments; while it is null, button taps only
     * dismiss.
     */
    fun setClickListener(l: WorkCommitClickListener?) { clickListener = l }

    private val messageEntity = DialogMessageEntity()

    companion object {
        fun newInstance(title: String, content: String
                        , leftText: String = "取消", rightText: String = "确定") = WorkCommitDialog().apply {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("leftText", leftText)
                putString("rightText", rightText)
            }
            arguments = bundle
        }
    }

    override fun layoutId(): Int = R.layout.dialog_sc_work_commit

    override fun init() {

        arguments?.apply {
            // These !! assertions rely on newInstance always storing all four keys with non-null
            // strings; arguments built any other way without them throw here.
            messageEntity.title = getString("title")!!
            messageEntity.content = getString("content")!!
            messageEntity.leftText = getString("leftText")!!
            messageEntity.rightText = getString("rightText")!!

            dataBinding.entity = messageEntity
        }

        dataBinding.tvLeft.setOnClickListener {
            // Dismiss is requested first, and the listener runs after that.
            dismiss()
            clickListener?.onClickLeft()
        }

        dataBinding.tvRight.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }
    }

    override fun gravity(): Int = Gravity.CENTER
}

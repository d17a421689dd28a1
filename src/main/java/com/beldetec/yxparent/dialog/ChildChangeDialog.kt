/*
 * Centered two-button dialog that reports the chosen button to an optional listener: cancel maps
 * to onClickLeft, confirm to onClickRight.
 */
package com.beldetec.yxparent.dialog

import android.view.Gravity
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogChildChangeBinding

/**
 * 切换宝贝
 */
class ChildChangeDialog : BaseDialog<DialogChildChangeBinding>() {

    private var clickListener: ComDialogClickListener? = null
    fun setClickListener(l: ComDialogClickListener?) { clickListener = l }

    override fun init() {
        // Dismisses before calling back, so the listener runs after the dialog is told to close;
        // with no listener set, the tap only closes it.
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
            clickListener?.onClickLeft()
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun layoutId(): Int {
        return R.layout.dialog_child_change
    }

    companion object {

        fun newInstance(): ChildChangeDialog {
            return ChildChangeDialog()
        }

    }

}

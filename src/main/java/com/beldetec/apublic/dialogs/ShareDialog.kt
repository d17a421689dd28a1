/*
 * Bottom-anchored, full-width dialog with three clickable views registered in init. A click on
 * tvWX calls onWX and a click on tvPYQ calls onPYQ on the listener set through setListener. A
 * click on tvCancel calls neither, and the dialog then closes in every case.
 */
package com.beldetec.apublic.dialogs

import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogShareBinding

class ShareDialog : BaseDialog<DialogShareBinding>() ,OnSingleClickListener{
    override fun init() {
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvPYQ.setOnClickListener(this)
        dataBinding.tvWX.setOnClickListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onSingleClick(v: View) {

        when(v.id){
            R.id.tvWX->{
                mListener?.onWX()
            }
            R.id.tvPYQ->{
                mListener?.onPYQ()
            }
            R.id.tvCancel->{

            }
        }
        // dismiss runs after whichever branch matched, so the listener callback fires before the
        // dialog closes. With no listener set, the ?. calls are skipped but the dialog still
        // closes.
        dismiss()
    }

    private var mListener: OnListener? = null

    fun setListener(listener: OnListener?) {
        mListener = listener
    }

    interface OnListener {

        fun onWX()
        fun onPYQ()

    }
    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
    override fun isFullWidth(): Boolean {
        return true
    }
}

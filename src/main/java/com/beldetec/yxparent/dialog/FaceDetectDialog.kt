/*
 * Shows the result of a face capture: newInstance stores an image path in the arguments, init
 * reads it back to mark success and bind the path, and taps on cancel or collect dismiss the
 * dialog and notify the listener.
 */
package com.beldetec.yxparent.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogFaceDetectBinding

class FaceDetectDialog : BaseDialog<DialogFaceDetectBinding>(), OnSingleClickListener {

    var onDialogClickListener:  OnDialogClickListener? = null

    override fun init() {

        val arguments = arguments
        val facePath:String? = arguments?.getString("path")

        dataBinding.listener = this

        // Success means a non-empty path; a null or empty path shows the failure state, with
        // facePath bound as an empty string.
        dataBinding.isSuccess = !facePath.isNullOrEmpty()
        dataBinding.facePath = facePath ?: ""

    }

    override fun onSingleClick(v: View) {

        // Other ids are ignored; each handled case dismisses before calling back.
        when(v.id){
            R.id.tvCancel -> {
                dismiss()
                onDialogClickListener?.onReturn()

            }
            R.id.tvCollect -> {
                dismiss()
                onDialogClickListener?.onRecollect()
            }

        }

    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun layoutId(): Int {
        return R.layout.dialog_face_detect
    }

    companion object {

        fun newInstance(path: String?): FaceDetectDialog {
            val newInstance = FaceDetectDialog()
            val arguments = Bundle()
            arguments.putString("path", path)
            newInstance.arguments = arguments
            return newInstance
        }

    }

}

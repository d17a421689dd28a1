/*
 * Offers to collect a child's face again: newInstance serialises the FaceStudentBean to JSON in
 * the arguments, and init parses it back and loads its face image into the avatar with rounded
 * corners. Cancel only dismisses; collect dismisses and tells the listener to recollect when a
 * bean was parsed.
 */
package com.beldetec.yxparent.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.utils.GlideRoundFitCenterTransform
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.FaceStudentBean
import com.beldetec.yxparent.databinding.DialogReFaceDetectBinding

class FaceReDetectDialog : BaseDialog<DialogReFaceDetectBinding>(), OnSingleClickListener {

    var listener: OnDialogClickListener? = null

    private var childBean: FaceStudentBean? = null

    override fun init() {
        // Requires the childBean argument set by newInstance; a missing string makes the !! throw.
        childBean = JsonUtil.strToModel(arguments?.getString("childBean")!!,FaceStudentBean::class.java)
        dataBinding.listener = this

        dataBinding.ivAvatar.apply {
            // The placeholder shows while loading; the 6 dp corner radius is converted to pixels
            // for this device before the transform.
            Glide.with(requireContext())
                .load(ImagePathHelper.getImageCover(childBean?.facePath))
                .placeholder(R.drawable.pop_face_information)
                .apply(
                    RequestOptions()
                        .transform(
                            GlideRoundFitCenterTransform(requireContext().dp2px(6f))
                        )
                ).into(this)
        }

    }

    override fun onSingleClick(v: View) {

        when(v.id){
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvCollect -> {
                dismiss()
                // With no parsed bean the dialog still closes, but the listener is not called.
                childBean?:return
                listener?.onRecollect()
            }

        }

    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun layoutId(): Int {
        return R.layout.dialog_re_face_detect
    }

    companion object {

        fun newInstance(childBean: FaceStudentBean?): FaceReDetectDialog {
            val newInstance = FaceReDetectDialog()
            val arguments = Bundle()
            arguments.putString("childBean", JsonUtil.moderToString(childBean))
            newInstance.arguments = arguments
            return newInstance
        }

    }

}

/*
 * Bottom-anchored, full-width dialog that reuses the image-pick layout for video choices. init
 * binds this as the layout's click listener and replaces the tvTakePhoto label. onClick maps
 * tvTakePhoto to onTakeVideo, tvPickPhoto to onPickVideo, and tvCancel to closing the dialog.
 */
package com.beldetec.apublic.dialogs

import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogImagePickBinding

class VideoPickDialog : BaseDialog<DialogImagePickBinding>(), View.OnClickListener {

    interface VideoPickListener {
        fun onTakeVideo()
        fun onPickVideo()
    }

    private var videoPickListener: VideoPickListener? = null

    fun setVideoPickListener(videoPickListener: VideoPickListener?){
        this.videoPickListener = videoPickListener
    }


    override fun init() {
        dataBinding.listener = this

        dataBinding.tvTakePhoto.text = "拍摄"
    }

    override fun layoutId(): Int {
        return R.layout.dialog_image_pick
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullWidth(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The run block executes only when a listener is set. Without one, tvTakePhoto and
            // tvPickPhoto leave the dialog open, while tvCancel always closes it.
            R.id.tvTakePhoto -> videoPickListener?.run {
                onTakeVideo()
                dismiss()
            }

            R.id.tvPickPhoto -> videoPickListener?.run {
                onPickVideo()
                dismiss()
            }

            R.id.tvCancel -> {
                dismiss()
            }
        }
    }
}

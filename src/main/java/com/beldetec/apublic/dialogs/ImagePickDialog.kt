/*
 * Offers a bottom, full-width choice between taking a photo and picking an existing one, and
 * passes the choice to an ImagePickListener.
 */
package com.beldetec.apublic.dialogs

import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogImagePickBinding

/**
 * 选择图片对话框(拍照或选择图片)
 */
class ImagePickDialog : BaseDialog<DialogImagePickBinding>(), View.OnClickListener {

    override fun layoutId(): Int = R.layout.dialog_image_pick

    override fun gravity(): Int = Gravity.BOTTOM

    override fun isFullWidth(): Boolean = true

    private var imagePickListener: ImagePickListener? = null

    fun setImagePickListener(imagePickListener: ImagePickListener?) {
        this.imagePickListener = imagePickListener
    }

    override fun init() {
        dataBinding.setListener(this)
    }

    /**
     * Both photo options call the listener before dismissing, and they only dismiss when a
     * listener is set. Cancel always closes the dialog, and other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTakePhoto -> {
                imagePickListener?.apply {
                    onTakePhoto()
                    dismiss()
                }
            }
            R.id.tvPickPhoto -> {
                imagePickListener?.apply {
                    onPickPhoto()
                    dismiss()
                }
            }
            R.id.tvCancel -> dismiss()
        }
    }

    /**
     * Receives which of the two photo options was tapped.
     */
    interface ImagePickListener {
        fun onTakePhoto()
        fun onPickPhoto()
    }
}

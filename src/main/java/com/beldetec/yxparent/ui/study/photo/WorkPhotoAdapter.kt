/*
 * Binds each string to a photo tile: a non-empty one loads as an image with the close icon shown,
 * the empty one shows the add picture without it. Close icon taps reach the screen as child
 * clicks.
 */
package com.beldetec.yxparent.ui.study.photo

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.image.util.loadImage
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.ItemWorkPhotoBinding
import com.beldetec.yxparent.R

class WorkPhotoAdapter : AppBaseAdapter<String>(R.layout.item_work_photo) {

    init {
        addChildClickViewIds(R.id.ivClose)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
        super.convert(holder, item)

        // Both branches set visibility because rows are recycled.
        if (!TextUtils.isEmpty(item)) {

            (getViewDataBinding(holder) as ItemWorkPhotoBinding?)?.ivImage?.loadImage(
                item,
                R.drawable.test
            )

            (getViewDataBinding(holder) as ItemWorkPhotoBinding?)?.ivClose?.visibility =
                View.VISIBLE

        } else {

            (getViewDataBinding(holder) as ItemWorkPhotoBinding?)?.ivImage?.setImageResource(R.drawable.teaching_add_big)

            (getViewDataBinding(holder) as ItemWorkPhotoBinding?)?.ivClose?.visibility =
                View.GONE
        }

    }
}

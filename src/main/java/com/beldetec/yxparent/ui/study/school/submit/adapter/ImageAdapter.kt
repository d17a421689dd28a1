package com.beldetec.yxparent.ui.study.school.submit.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.image.util.loadImage
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.databinding.ItemWorkPhotoBinding
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R

/**
 * The uploaded answer images of a school homework. Each row shows its image, loaded from the
 * stored path, with a close button; clicks on ivClose go to the item-child listener.
 */
class ImageAdapter : AppBaseAdapter<ImageBean>(R.layout.item_work_photo) {

    init {
        addChildClickViewIds(R.id.ivClose)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ImageBean) {
        // The row layout's entity is a path (String), so the bean itself is not bound.
        val itemBinding = getViewDataBinding(holder) as ItemWorkPhotoBinding?
        itemBinding?.entity = item.path
        itemBinding?.ivImage?.loadImage(ImagePathHelper.getImageLink(item.path), R.drawable.test)
        itemBinding?.ivClose?.visibility = View.VISIBLE
    }
}

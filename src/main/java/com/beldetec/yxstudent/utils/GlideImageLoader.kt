/*
 * Adapts the banner's ImageLoader by handing each item's path, whatever its type, to the loadImage
 * extension on the given ImageView.
 */
package com.beldetec.yxstudent.utils

import android.content.Context
import android.widget.ImageView

import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.views.banner.loader.ImageLoader

class GlideImageLoader:ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
        imageView.loadImage(path, 0)
    }
}

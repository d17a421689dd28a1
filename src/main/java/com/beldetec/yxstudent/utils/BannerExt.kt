/*
 * Extension functions give a Banner a list of Int or String images, attach GlideImageLoader, and
 * start it.
 */
package com.beldetec.yxstudent.utils

import com.beldetec.android.ui.views.banner.Banner

fun Banner.showBannerDrawables(urlList: List<Int>) {
    this.setImages(urlList)
        .setImageLoader(GlideImageLoader())
        .start()
}

fun Banner.showBannerImages(urlList: List<String>) {
    this.setImages(urlList)
        .setImageLoader(GlideImageLoader())
        .start()

}

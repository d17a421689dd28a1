/*
 * Extension functions on ImageView that start a load through GlideImageLoader.load with the view's
 * own context, chain placeholder, shape, error or cache options onto the returned builder, and end
 * with into(this) so the image lands in this view.
 */
package com.beldetec.android.image.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.image.GlideImageLoader

/**
 * 圆形
 */
fun ImageView.loadCircle(url: Any?, @DrawableRes defaultImage: Int) {
    GlideImageLoader.load(url, context)
        .placeholder(defaultImage)
        .circle()
        .into(this)
}

/**
 * 圆角
 */
fun ImageView.loadRound(url: Any?, radius: Float = 6f, @DrawableRes placeholder: Int) {
    // The radius is taken in dp and turned into pixels with dp2px before rounding; it defaults to
    // 6.
    GlideImageLoader.load(url, context)
        .placeholder(placeholder)
        .round(context.dp2px(radius))
        .into(this)
}

fun ImageView.loadImage(url: Any?, @DrawableRes defaultImage: Int) {
    GlideImageLoader.load(url, context)
        .placeholder(defaultImage)
        .into(this)
}

fun ImageView.loadImage(url: Any?, defaultImage: Drawable) {
    GlideImageLoader.load(url, context)
        .placeholder(defaultImage)
        .into(this)
}

fun ImageView.loadImage(url: Any?, @DrawableRes defaultImage: Int, @DrawableRes errorImage: Int) {
    GlideImageLoader.load(url, context)
        .placeholder(defaultImage)
        .errorHolder(errorImage)
        .into(this)
}

/**
 * 不使用缓存，加载只播放一次的gif
 */
fun ImageView.loadOnceGif(url: Any) {
    // No placeholder is set, and caching is turned off before the gif is limited to one play.
    GlideImageLoader.load(url, context)
        .withoutCache()
        .onceGif()
        .into(this)
}

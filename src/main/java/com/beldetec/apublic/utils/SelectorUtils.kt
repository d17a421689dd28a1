package com.beldetec.apublic.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a drawable with a colour and puts it on a view: the image of an ImageView, the background
 * of any other view.
 */
class SelectorUtils private constructor() {

    companion object {
        @JvmStatic
        fun newInstance() = SelectorUtils()
    }

    fun changeViewState(activity: Activity, view: View, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
        val source = ContextCompat.getDrawable(activity, drawableRes) ?: return
        val drawable = DrawableCompat.wrap(source.mutate())
        DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, colorRes))
        if (view is ImageView) {
            view.setImageDrawable(drawable)
        } else {
            view.background = drawable
        }
    }
}

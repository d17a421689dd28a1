/*
 * Data binding adapters that let layout XML set an ImageView drawable or a Toolbar background from
 * a resource id, and switch off RecyclerView item animations. Each is a static companion function
 * so that generated binding code can call it directly.
 */
package com.beldetec.android.ui.mvvm.utils

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class BindAdapter {
    companion object {
        @BindingAdapter(value = ["drawableResId"])
        @JvmStatic
        fun drawableResId(imageView: ImageView, resId: Int) {
            imageView.setImageResource(resId)
        }

        @BindingAdapter(value = ["colorToolBarBacId"])
        @JvmStatic
        fun colorBacId(toolBar: Toolbar, resId: Int) {
            toolBar.setBackgroundResource(resId)
        }

        @BindingAdapter(value = ["noAnim"])
        @JvmStatic
        fun closeDefaultAnimator(recyclerView: RecyclerView, noAnim: Boolean) {
            // A false flag leaves the current animator untouched. The cast requires the attached
            // animator to be a SimpleItemAnimator, which the RecyclerView default is. The animator
            // is then removed entirely.
            if (noAnim) {
                recyclerView.itemAnimator?.addDuration = 0
                recyclerView.itemAnimator?.changeDuration = 0
                recyclerView.itemAnimator?.moveDuration = 0
                recyclerView.itemAnimator?.removeDuration = 0
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                recyclerView.itemAnimator=null
            }
        }
    }
}

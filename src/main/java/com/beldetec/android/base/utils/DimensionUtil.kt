package com.beldetec.android.base.utils

import com.beldetec.android.base.context.ContextManager

object DimensionUtil {

    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(dp: Float): Int =
        (dp * ContextManager.context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    /** The status bar height from the system dimen; 0 when the system has none. */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = ContextManager.context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}

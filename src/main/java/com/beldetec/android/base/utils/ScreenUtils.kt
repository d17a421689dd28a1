/*
 * Answers two screen questions from resources: whether the configuration's size class is large or
 * bigger, and the display width in pixels.
 */
package com.beldetec.android.base.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

object ScreenUtils {

    /** Large and extra-large screen layouts count as tablets. */
    @JvmStatic
    fun isTabletDevice(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Reads Resources.getSystem(), so no Context is needed; the value is in pixels, not dp.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}

package com.beldetec.yxparent.utils

import android.graphics.Paint

object CustomViewUtil {

    /**
     * Width in px of text drawn with paint, rounded up.
     */
    @JvmStatic
    fun getTextWidth(text: String?, paint: Paint): Int {
        if (text.isNullOrEmpty()) return 0
        return Math.ceil(paint.measureText(text).toDouble()).toInt()
    }
}

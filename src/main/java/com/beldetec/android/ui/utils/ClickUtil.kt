/*
 * Process-wide click throttle: reading enableClick returns true at most once per 800 ms, and it
 * records the time of each accepted read.
 */
package com.beldetec.android.ui.utils

object ClickUtil {
    private var lastClickTime: Long = 0
    val enableClick: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < 800) {
                return false
            }
            lastClickTime = currentTime
            return true
        }
}

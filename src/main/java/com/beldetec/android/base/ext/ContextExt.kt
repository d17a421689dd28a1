/*
 * Context extensions for screen metrics, dp/sp/px unit conversion, click throttling and coloured
 * text spans. Most sizes come from the resources' display metrics. Full height instead calls
 * getRealMetrics on the activity's default display through reflection. The status height is the
 * difference between those two heights, so it depends on both sources.
 */
package com.beldetec.android.base.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics

/*
 * Context 相关的扩展方法
 */


val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

/**
 * 获得完整屏幕高度
 */
@SuppressLint("PrivateApi")
fun Context.getFullScreenHeight(activity: Activity): Int {
    val display = activity.windowManager.defaultDisplay

    // Filled in by the reflected getRealMetrics call; if any reflection step throws, the trace is
    // printed and 0 is returned.
    val realDisplayMetrics = DisplayMetrics()
    try {
        val display2 = Class.forName("android.view.Display")
        val method = display2.getMethod("getRealMetrics", DisplayMetrics::class.java)
        method.invoke(display, realDisplayMetrics)
        return realDisplayMetrics.heightPixels
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}


/**
 * 获得状态栏高度
 */
fun Context.getStatusHeight(activity: Activity): Int {
    return getFullScreenHeight(activity) - screenHeight
}


val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels


fun Context.dp2px(dp: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to nearest: at density 2.0, 10.3 dp gives 21.1, so 21
    // px.
    return (dp * scale + 0.5).toInt()
}


fun Context.px2dp(px: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (px / scale + 0.5).toInt()
}


fun Context.sp2px(sp: Float): Int {
    val fontScale = this.resources.displayMetrics.scaledDensity
    return (sp * fontScale + 0.5).toInt()
}


fun Context.px2sp(px: Float): Int {
    val fontScale = this.resources.displayMetrics.scaledDensity
    return (px / fontScale + 0.5).toInt()
}

/**
 * One timestamp shared by every Context in the process, so each accepted call blocks enableClick
 * on any Context for the next 1000 ms.
 */
private var lastClickTime: Long = 0// 上次点击时间
fun Context.enableClick(): Boolean {
    if (System.currentTimeMillis() - lastClickTime > 1000L) {
        lastClickTime = System.currentTimeMillis()
        return true
    }
    return false
}

fun Context.changeTextColor(text: String, color: Int, start: Int, end: Int): SpannableString {
    val spannableString = SpannableString(text)
    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

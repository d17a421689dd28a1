/*
 * Activity extension functions that set the status bar color through StatusBarManager, always with
 * light (non-dark) font. Plain variants pass a color resource, while login variants pass a hex
 * string and also request fitWindow and forward a keyboard listener. Each works on the activity
 * passed as a parameter.
 */
package com.beldetec.apublic.utils

import android.app.Activity
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.beldetec.apublic.R
import com.gyf.immersionbar.OnKeyboardListener


/**
 * The color value goes to StatusBarManager unchanged.
 */
fun Activity.setStatusBarColor(activity: Activity, color: Int) {
    StatusBarManager.setColor(activity = activity, color = color, isDarkFont = false)
}

fun Activity.setPrimaryStatusBarColor(activity: Activity) {
    StatusBarManager.setColor(
        activity = activity,
        color = R.color.colorPrimary,
        isDarkFont = false
    )
}

fun Activity.setRedStatusBarColor(activity: Activity) {
    StatusBarManager.setColor(activity = activity, color = R.color.themeColor, isDarkFont = false)
}

fun Activity.setLoginStatusBarColor(activity: Activity, onKeyboardListener: OnKeyboardListener) {
    StatusBarManager.setColor(activity = activity, color = "#EE3F4D", isDarkFont = false,
        fitWindow = true,
        onKeyboardListener = onKeyboardListener
    )
}

/**
 * A true flag gives the same color as the overload above, and false switches to the second hex
 * color. All other settings are the same.
 */
fun Activity.setLoginStatusBarColor(activity: Activity, isLuYaLou: Boolean, onKeyboardListener: OnKeyboardListener) {
    if (isLuYaLou) {
        StatusBarManager.setColor(activity = activity, color = "#EE3F4D", isDarkFont = false,
            fitWindow = true,
            onKeyboardListener = onKeyboardListener
        )
    } else {
        StatusBarManager.setColor(activity = activity, color = "#015B92", isDarkFont = false,
            fitWindow = true,
            onKeyboardListener = onKeyboardListener
        )
    }
}

package com.beldetec.android.ui.statusbar

import android.app.Activity
import androidx.fragment.app.Fragment
import com.beldetec.android.ui.R
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

/**
 * Status bar styles of the app, set through ImmersionBar.
 */
object StatusBarManager {

    /**
     * White bar with dark icons; the content starts below it.
     */
    fun setWhiteStatus(activity: Activity) {
        ImmersionBar.with(activity).statusBarColor(R.color.colorWhite).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    /**
     * Same as setWhiteStatus, and the content is pushed up above the soft keyboard.
     */
    fun setWhiteStatusEnableKeyboard(activity: Activity) {
        ImmersionBar.with(activity).statusBarColor(R.color.colorWhite).statusBarDarkFont(true)
            .fitsSystemWindows(true).keyboardEnable(true).init()
    }

    /**
     * Main tab fragments draw their own header under a transparent bar.
     */
    fun setMainFragmentBar(fragment: Fragment, dark: Boolean) {
        ImmersionBar.with(fragment).transparentStatusBar().statusBarDarkFont(dark).init()
    }

    /**
     * @param color colour resource of the bar
     */
    fun setColor(activity: Activity, color: Int, isDarkFont: Boolean) {
        ImmersionBar.with(activity).statusBarColor(color).statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true).init()
    }

    /**
     * @param color bar colour as "#RRGGBB"; the listener hears the soft keyboard open and close
     */
    fun setColor(
        activity: Activity,
        color: String,
        isDarkFont: Boolean,
        fitWindow: Boolean,
        onKeyboardListener: OnKeyboardListener
    ) {
        ImmersionBar.with(activity).statusBarColor(color).statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(fitWindow).keyboardEnable(true)
            .setOnKeyboardListener(onKeyboardListener).init()
    }
}

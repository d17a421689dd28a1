/*
 * Hides the soft keyboard. The activity overload takes the focused view, or the window's decor
 * view when nothing has focus, and passes it to the view overload, which asks InputMethodManager
 * to hide input for that view's window token.
 */
package com.beldetec.android.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftInputUtil {

    /** Hides the keyboard shown for the activity's focused view (or its window). */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

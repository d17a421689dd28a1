package com.beldetec.apublic.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.PopupWindow

/**
 * Base of the drop-down pop windows. While one shows, the host window is dimmed when
 * [hasBackground] is true; subclasses restore it with showTransBackground(false) in their dismiss
 * listener.
 */
open class StyleAlphaPopWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    /**
     * Whether showing dims the host window.
     */
    var hasBackground = true

    /**
     * Dims the host window to half opacity (true) or restores it (false). Does nothing when the
     * content view's context leads to no Activity.
     */
    fun showTransBackground(show: Boolean) {
        val window = findActivity(contentView?.context)?.window ?: return
        val params = window.attributes
        params.alpha = if (show) DIM_ALPHA else 1f
        window.attributes = params
    }

    /**
     * All showAsDropDown overloads end here.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        dimIfShown()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        dimIfShown()
    }

    private fun dimIfShown() {
        if (hasBackground && isShowing) {
            showTransBackground(true)
        }
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    companion object {
        private const val DIM_ALPHA = 0.5f
    }
}

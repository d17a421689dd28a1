/*
 * Click listener that forwards to onSingleClick only when the shared ClickUtil throttle permits,
 * dropping repeats within 800 ms.
 */
package com.beldetec.android.ui.utils

import android.view.View

public interface OnSingleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        if (ClickUtil.enableClick) {
            onSingleClick(v)
        }
    }

    fun onSingleClick(v: View)
}

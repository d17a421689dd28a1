/*
 * Shows short toasts, plain or with a custom view, via ContextManager's context.
 */
package com.beldetec.android.base.utils

import android.view.View
import android.widget.Toast

import com.beldetec.android.base.context.ContextManager

class CommonToast {
    companion object {
        fun toast(message: String) {
            Toast.makeText(ContextManager.context, message, Toast.LENGTH_SHORT).show()
        }


        /**
         * 显示一个自定义View的Toast
         */
        fun customToast(view: View, gravity: Int) {
            // Delegates with zero x and y offsets, placing the view at the gravity alone.
            customToast(view, gravity, 0, 0)
        }

        /**
         * 显示一个自定义View的Toast
         */
        fun customToast(view: View, gravity: Int, xOffset: Int, yOffset: Int) {
            // Duration, gravity and view must all be set before show; the toast is not kept
            // afterwards.
            val toast = Toast(ContextManager.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(gravity, xOffset, yOffset)
            toast.view = view
            toast.show()
        }

    }


}

/*
 * Shows the given text as a short toast centred on screen, using the context returned by
 * ContextManager.getContext().
 */
package com.beldetec.apublic.utils

import android.view.Gravity
import android.widget.Toast

import com.beldetec.android.base.context.ContextManager

class YanToastUtil {
    companion object{
        fun msg(message: String) {
            val toast = Toast.makeText(ContextManager.getContext(), message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}

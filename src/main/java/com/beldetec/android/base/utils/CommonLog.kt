/*
 * Logs through android.util.Log, under the BaseLog tag unless another tag is given.
 */
package com.beldetec.android.base.utils

import android.util.Log

class CommonLog {
    companion object {

        private val TAG = "BaseLog"

        /**
         * Setting this false, or passing a null message, makes every method here drop the message.
         */
        var isDebug = true

        fun i(tag: String = TAG, msg: String?) {
            if (isDebug && msg != null) Log.i(tag, msg)
        }

        fun e(tag: String = TAG, msg: String?) {
            if (isDebug && msg != null) Log.e(tag, msg)
        }

        fun d(tag: String = TAG, msg: String?) {
            if (isDebug && msg != null) Log.d(tag, msg)
        }

        fun w(tag: String = TAG, msg: String?) {
            if (isDebug && msg != null) Log.w(tag, msg)
        }
    }


}

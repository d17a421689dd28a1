package com.beldetec.android.base.utils

import android.util.Log

class CommonLog {
    companion object {

        private val TAG = "BaseLog"

        /**
         * Setting this to false silences all four methods.
         */
        var isDebug = true

        fun i(tag: String = TAG, message: String?) {
            // Null messages are dropped because Log methods take a non-null String.
            if (isDebug && message != null) Log.i(tag, message)
        }

        fun e(tag: String = TAG, message: String?) {
            if (isDebug && message != null) Log.e(tag, message)
        }

        fun d(tag: String = TAG, message: String?) {
            if (isDebug && message != null) Log.d(tag, message)
        }

        fun w(tag: String = TAG, message: String?) {
            if (isDebug && message != null) Log.w(tag, message)
        }
    }


}

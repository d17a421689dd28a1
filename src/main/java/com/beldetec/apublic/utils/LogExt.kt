package com.beldetec.apublic.utils

import com.beldetec.android.base.utils.CommonLog

/**
 * Debug log. With a message it is tagged with the receiver's class name; without one the
 * receiver itself is logged.
 */
fun Any?.loge(msg: String? = null) {
    if (msg == null) {
        CommonLog.e("loge", this.toString())
    } else {
        CommonLog.e(this?.javaClass?.simpleName?.ifEmpty { null } ?: "loge", msg)
    }
}

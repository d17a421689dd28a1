package com.beldetec.android.network.beans

/**
 * Server envelope {code, msg, data}; code 200 means success.
 */
class ResponseBean<T> @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)

/*
 * Holds an exchange response's code, message, data type and score.
 */
package com.beldetec.apublic.beans

data class ExchangeResult(
    val code: Int,
    val dataType: Int,
    val msg: String,
    val score: Int,
)

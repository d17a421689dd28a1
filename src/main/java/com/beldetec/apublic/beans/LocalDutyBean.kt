/*
 * Pairs a nullable key with an optional value that defaults to null.
 */
package com.beldetec.apublic.beans

data class LocalDutyBean(var key: String?, var value: String? = null)

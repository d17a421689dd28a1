/*
 * Holds one week's range text, new-week flag, date and id.
 */
package com.beldetec.apublic.beans

data class WeeksBean(
    val weekRange: String,
    val isNewWeek: Int,
    val weekDate: String,
    val weekId: String
)

package com.beldetec.apublic.modules.dailyreview

import com.haibin.calendarview.Calendar

/**
 * Builds the scheme (marked) days shown by the daily-review calendars; callers use it to mark
 * today.
 */
object DailyCalendar {

    fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = "今"
        return calendar
    }
}

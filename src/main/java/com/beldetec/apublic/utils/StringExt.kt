/*
 * Formatting helpers that turn calendar values into zero-padded "yyyy-MM-dd" or "yyyy-MM" strings
 * and find the last day of a month. Also strips trailing zeros from numeric strings, shows toasts,
 * and serializes to JSON with Gson. Picks a policy URL and the string from getWXAppId by
 * VideoCacheHelper.APP_TYPE.
 */
package com.beldetec.apublic.utils

import com.beldetec.android.base.utils.CommonLog
import com.beldetec.apublic.VideoCacheHelper
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.math.BigDecimal

/**
 * desc: String 转换工具类
 */

fun CalendarView.dateString(): String {
    // Uses the view's current date and pads month and day to two digits, e.g. 2024, 3, 7 gives
    // "2024-03-07". The year is not padded.
    val stringBuild = StringBuilder()
    stringBuild.append("${curYear}-")

    if (curMonth < 10) {
        stringBuild.append("0$curMonth-")
    } else {
        stringBuild.append("$curMonth-")
    }

    if (curDay < 10) {
        stringBuild.append("0$curDay")
    } else {
        stringBuild.append("$curDay")
    }

    return stringBuild.toString()
}

fun CalendarView.lastDateString(year: Int, month: Int): String {
    val stringBuild = StringBuilder()
    stringBuild.append("${year}-")

    if (month < 10) {
        stringBuild.append("0$month-")
    } else {
        stringBuild.append("$month-")
    }

    // Months with 31 days. February gets 29 in leap years and 28 otherwise. Any other value, including one outside 1..12,
    // gets 30.
    val months = intArrayOf(1, 3, 5, 7, 8, 10, 12)
    // Leap year test, e.g. 2024 gives "2024-02-29", 1900 gives "1900-02-28" because it is
    // divisible by 100 but not 400, and 2000 gives "2000-02-29".
    if (month == 2) {
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            stringBuild.append("29")
        } else {
            stringBuild.append("28")
        }
    } else if (months.contains(month) == true) {
        stringBuild.append("31")
    } else {
        stringBuild.append("30")
    }
    // Logs the result at error level on every call.
    CommonLog.e("showCountMonthInfo", "" + stringBuild.toString())
    return stringBuild.toString()
}

/**
 * For example, 2024 and 7 give "2024-07".
 */
fun CalendarView.monthString(year: Int, month: Int): String {
    val stringBuild = StringBuilder()
    stringBuild.append("${year}-")

    if (month < 10) {
        stringBuild.append("0$month")
    } else {
        stringBuild.append("$month")
    }

    return stringBuild.toString()
}

/**
 * Same format as the CalendarView version, but uses this Calendar's own year, month and day.
 */
fun Calendar.dateString(): String {
    val stringBuild = StringBuilder()
    stringBuild.append("${this.year}-")

    if (this.month < 10) {
        stringBuild.append("0${this.month}-")
    } else {
        stringBuild.append("${this.month}-")
    }

    if (this.day < 10) {
        stringBuild.append("0${this.day}")
    } else {
        stringBuild.append("${this.day}")
    }

    return stringBuild.toString()
}

/**
 * 去除尾部0
 */
fun String.plainString(): String {
    // "1.500" gives "1.5" and "100.00" gives "100", since toPlainString avoids the "1E+2" form.
    // Text that is not a number throws NumberFormatException from BigDecimal.
    return BigDecimal(this).stripTrailingZeros().toPlainString()
}

/**
 * A null receiver is passed straight to ToastUtil.
 */
fun String?.showToast() {
    ToastUtil.showShort(this)
}

fun String?.showLToast() {
    ToastUtil.showLong(this)
}

fun Any?.toJson(): String {
    return Gson().toJson(this)
}

/**
 * Read again on every access, and any APP_TYPE not matched below gets the last URL.
 */
val POLICY_URL: String get() {
    val appType = VideoCacheHelper.APP_TYPE
    if (appType == VideoCacheHelper.APP_TYPE_TEACHER) {
        return "https://manage.school-app.example/webh5/pa/teacherPA.html"
    } else if (appType == VideoCacheHelper.APP_TYPE_PARENT) {
        return "https://manage.school-app.example/webh5/pa/parentPA.html"
    } else if (appType == VideoCacheHelper.APP_TYPE_STUDENT) {
        return "https://manage.school-app.example/webh5/pa/studentPA.html"
    } else {
        return "https://manage.school-app.example/webh5/privacysAYunX.html"
    }
}

/**
 * Only the teacher type gets a different value. All other types return the same string.
 */
fun getWXAppId(): String{
    val appType = VideoCacheHelper.APP_TYPE
    if (appType == VideoCacheHelper.APP_TYPE_TEACHER) {
        return "WX_APP_ID_TEACHER"
    } else if (appType == VideoCacheHelper.APP_TYPE_PARENT) {
        return "WX_APP_ID"
    } else if (appType == VideoCacheHelper.APP_TYPE_STUDENT) {
        return "WX_APP_ID"
    } else {
        return "WX_APP_ID"
    }
}

/*
 * Wraps a nullable list of timetable entries under the records field.
 */
package com.beldetec.apublic.beans

class TimeTableHomeBean {
    var records: List<TimeTableBean>? = null
}

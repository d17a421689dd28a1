package com.beldetec.yxparent.beans

/**
 * A month of attendance: late and missing counts and one record per punch.
 */
class StudentAttendanceBean {
    var late: Int = 0
    var lack: Int = 0
    var stuRecordResponseList: MutableList<StuRecordResponseListBean>? = null

    /**
     * One punch: the day (currDate), its status, whether it was the morning or the afternoon
     * punch (attendanceType) and the time, null when there was none.
     */
    class StuRecordResponseListBean {
        var currDate: String = ""
        var attendanceStatus: Int = 0
        var attendanceType: Int = 0
        var attendanceTime: String? = null
    }
}

package com.beldetec.apublic.beans

class ClockRecordBean {
    var weekly: String? = null  //星期
    var clockinDate: String? = null  //日期
    var clockinStatus = 0  //打卡情况，1 是已打卡，0 是未打卡

    //打卡周和时间
    fun showItem():String = "$clockinDate $weekly"
    //打卡状态
    fun statusString(): String {
        // Any clockinStatus other than 1 shows 未打卡.
        return if (clockinStatus == 1) "已打卡" else "未打卡"
    }
}

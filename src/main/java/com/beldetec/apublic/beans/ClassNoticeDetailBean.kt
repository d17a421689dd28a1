package com.beldetec.apublic.beans

/**
 * 班级通知详情. contentImageList holds image paths, contentVoice one voice clip of voiceLength
 * seconds, baseClassIds the class the notice went to.
 */
class ClassNoticeDetailBean {
    var title: String? = null
    var className: String? = null
    var teacherName: String? = null
    var pubdate: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var contentText: String? = null
    var contentLink: String? = null
    var contentImageList: List<String>? = null
    val contentVoice: String? = null
    var voiceLength: Double = 0.0
    var baseClassIds: Int? = null

    fun beginDate(): String = "开始时间：${beginTime.orEmpty()}"

    fun endDate(): String = "结束时间：${endTime.orEmpty()}"
}

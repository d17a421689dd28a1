package com.beldetec.apublic.beans

/**
 * 值日: one class on one duty day.
 */
class DutyBean {
    var classId: String? = null
    var className: String? = null
    var dutyTime: String? = null
    /** The students on duty (detail only). */
    var studentNames: List<String>? = null
}

package com.beldetec.apublic.beans

/**
 * 班级通知列表项; isRead is 1 once the parent has opened the notice.
 */
class ClassNoticeBean {
    var noticeId: Int = 0
    var title: String? = null
    var teacherName: String? = null
    var pubdate: String? = null
    var isRead: Int = 0

    /**
     * Marks the row read on the device without waiting for the list to reload.
     */
    fun localRead() {
        isRead = 1
    }
}

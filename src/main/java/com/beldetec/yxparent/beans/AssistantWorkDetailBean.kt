package com.beldetec.yxparent.beans

/**
 * 助学作业详情: the work, its questions and the answer statistics (times in milliseconds, rates in percent).
 */
class AssistantWorkDetailBean {
    var workId: Int = 0
    var workStatus: Int = 0
    var title: String? = null
    /** Knowledge text shown above the questions. */
    var content: String? = null
    var teacherName: String? = null
    var enddate: String? = null
    var totalSubjectNum: Int = 0
    var subjectList: List<AssistantWorkContentBean>? = null
    var myUseTime: Long = 0
    var classUseTime: Long = 0
    var myRightRate: Number = 0
    var classRightRate: Number = 0
}

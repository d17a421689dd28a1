package com.beldetec.apublic.beans

/**
 * 通知公告详情; the score fields are filled for 积分 and 日评 notices.
 */
class NoticeDetailBean {
    var title: String? = null
    var content: String? = null
    var createTime: String? = null
    var time: String? = null
    var score: String? = null
    var reason: String? = null
    var baseClassName: String? = null
    var afterScore: String? = null
    var studentName: String? = null
    var className: String? = null
    var accountBalance: String? = null
}

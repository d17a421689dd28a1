package com.beldetec.apublic.beans

/**
 * A comment on a clock-in answer.
 */
class ClockCommentBean {
    var name: String? = null
    var headFace: String? = null
    var content: String? = null
    var createTime: String? = null
}

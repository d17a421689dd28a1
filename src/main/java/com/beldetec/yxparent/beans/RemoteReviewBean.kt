package com.beldetec.yxparent.beans

/**
 * The teacher's review of a school work: level, score, comment and an optional voice comment.
 */
class RemoteReviewBean {
    var level: String? = null
    var score: String? = null
    var comment: String? = null
    var voiceBean: SchoolWorkDetailBean.ReviewBean? = null
}

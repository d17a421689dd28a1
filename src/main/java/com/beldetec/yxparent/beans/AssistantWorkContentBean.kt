package com.beldetec.yxparent.beans

/**
 * One question of an assistant work: HTML title and options, the right answer ("A".."D"), the
 * student's answer, the analysis and whether the student answered right.
 */
class AssistantWorkContentBean {
    var subjectId: String? = null
    var title: String? = null
    var itemList: List<String>? = null
    var answer: String? = null
    var studentAnswer: String? = null
    var analysis: String? = null
    var isRight: Boolean = false
}

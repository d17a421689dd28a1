/*
 * Holds one answer as text, image names and voice records, each nullable.
 */
package com.beldetec.yxparent.beans

class WorkAnswerBean {

    var textAnswer: String? = null
    var imageAnswer: List<String>? = null
    var voiceAnswer: List<VoiceRecordBean>? = null

}

package com.beldetec.apublic.beans

/**
 * 科目; isDefault marks the lesson selected by default.
 */
class LessonBean {
    var lessonId: String? = null
    var name: String = ""
    var isDefault: Boolean = false
}

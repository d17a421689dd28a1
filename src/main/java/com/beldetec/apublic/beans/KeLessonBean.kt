/*
 * A subject with its numeric id and name.
 */
package com.beldetec.apublic.beans

/**
 * 课程（全部学科）
 */
class KeLessonBean {
    var lessonId: Int = 0
    var name: String = ""
}

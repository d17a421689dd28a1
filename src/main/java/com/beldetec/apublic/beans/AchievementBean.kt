/*
 * Mutable holder for one exam result: score, ranking and total points with exam, lesson and
 * publishing details. Each field starts at zero or an empty string, except msg, which starts null.
 */
package com.beldetec.apublic.beans

class AchievementBean {
    var ranking = 0
    var score = 0f
    var totalPoints = 0
    var createTime = ""
    var createUser = 0
    var examInfoId: Long = 0
    var examName = ""
    var examTypeId = 0
    var lessonId = 0
    var msg: String? = null
    var name = ""
    var baseClassName = ""
    var examAccessoryUrl = ""
    var frequencyUrl = ""
    var code = ""
    var examinerTeacher = ""
    var publisher = ""
    var examDate = ""
    var publishedResultsDate = ""
    var examTypeName = ""
    var schoolLessonName = ""
    var counts: Int = 0
    var questCode: String? = ""
}

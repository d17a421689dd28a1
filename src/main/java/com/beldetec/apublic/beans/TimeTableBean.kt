/*
 * Mutable timetable entry that combines timetable, grade and class identifiers with one lesson
 * slot, given by weekday, period and lesson. Most text fields default to empty strings. The fields
 * name, term, year and createTime start as null, and classHour starts at "0".
 */
package com.beldetec.apublic.beans

class TimeTableBean {
    /**
     * 课表id
     */
    var lessonTableId: String? = ""
    /**
     * 年级id
     */
    var gradeId: String? = ""
    /**
     * 班级id
     */
    var classId: String? = ""
    /**
     * 课表名称
     */
    var name: String? = null
    /**
     * 年级名称
     */
    var gradeName: String? = ""
    /**
     * 学期
     */
    var term: String? = null
    /**
     * 班级名称
     */
    var className: String? = ""
    /**
     * 年度
     */
    var year: String? = null
    /**
     * 创建时间
     */
    var createTime: String? = null
    /**
     * 星期几
     */
    var week: String = ""
    /**
     * 第几节课
     */
    var classHour: String = "0"
    /**
     * 课程id
     */
    var lessonId: String = ""
    /**
     * 课程名称
     */
    var lessonName: String = ""

    /**
     * 学年
     */
    var baseSchoolYearName: String = ""
}

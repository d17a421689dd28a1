/*
 * Holds one student's assessment record and turns it into display labels. Each label method takes
 * an isTeacher flag and reads the teacher-side fields when it is true, otherwise the parent-side
 * fields. Every constructor argument has a default, so the class can be built with no arguments.
 */
package com.beldetec.apublic.beans

import android.text.TextUtils
import com.beldetec.apublic.utils.DateTimeUtil
import java.io.Serializable

/**
 * 测评的学生
 */
data class AssessStudent(
        val assessStudentId: String = "",
        var baseClassName: String = "",
        val baseSchoolyearName: String = "",
        var facePath: String = "",
        val lastParentName: String = "",
        val lastParentTime: String = "",
        val lastTeacherName: String = "",
        val lastTeacherTime: String = "",
        val parentAlready: Int = 0,
        val parentYet: Int = 0,
        var studentCode: String = "",
        var studentId: String = "",
        var studentName: String = "",
        var subitemAssessId: String = "",
        val subitemAssessName: String = "",
        val teacherAlready: Int = 0,
        val teacherYet: Int = 0
) : Serializable {
    /**
     * Returns "更新：" plus the name of the last teacher or parent scorer; for example,
     * isTeacher=false with an empty lastParentName gives "更新：-".
     */
    fun updateUser(isTeacher: Boolean): String {
        // This local hides the studentName property; it holds the last scorer's name, not the
        // student's.
        val studentName = if (isTeacher) {
            lastTeacherName
        } else {
            lastParentName
        }
        return "更新：${if (TextUtils.isEmpty(studentName)) "-" else studentName}"
    }

    fun updateTime(isTeacher: Boolean): String {
        val updateTime = if (isTeacher) {
            lastTeacherTime
        } else {
            lastParentTime
        }
        // The raw time string goes unchanged to DateTimeUtil.dateToHourTime3, which decides the
        // shown format.
        return DateTimeUtil.dateToHourTime3(updateTime)
    }

    /**
     * Counts come straight from the Int fields, so teacherYet=3 with isTeacher=true gives "未评：3".
     */
    fun getYet(isTeacher: Boolean): String {
        return if (isTeacher) "未评：$teacherYet" else "未评：$parentYet"
    }

    fun getAlready(isTeacher: Boolean): String {
        return if (isTeacher) "已评：$teacherAlready" else "已评：$parentAlready"
    }

    fun getStudentCodeStr(): String {
        return "学号：$studentCode"
    }

    /**
     * The title depends only on the flag, not on any field.
     */
    fun getTitleStr(isTeacher: Boolean): String {
        return if (isTeacher) "教师评分" else "家长评分"
    }
}

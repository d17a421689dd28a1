/*
 * Holds a child's profile: name, sex, codes and images, plus school year, grade and class as both
 * display names and numeric ids.
 */
package com.beldetec.apublic.beans

/**
 * 孩子详细信息
 **/

class ChildInfoBean {
    var childId: String = ""

    var childName: String = ""

    var childYearName: String = ""

    var childClassName: String? = ""

    var schoolGradeName: String = ""

    var childSex: String = ""

    var childAvatar: String = ""

    var childCode: String = ""

    var facePath: String = ""

    var gradeId: Int = 0

    var classId: Int = 0

    var schoolYearId: Int = 0
}

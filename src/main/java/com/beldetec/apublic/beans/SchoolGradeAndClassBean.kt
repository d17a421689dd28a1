/*
 * Grade or class node whose classList nests further entries of the same type.
 */
package com.beldetec.apublic.beans

/**
 * 学校的年级或班级信息
 */
class SchoolGradeAndClassBean {

    var baseSchoolyearId = 0
    var baseClassId = 0
    var baseSchoolyearName: String? = null
    var baseClassName: String? = null
    var name: String? = null
    var classList: List<SchoolGradeAndClassBean>? = null

    fun showName(): String? {
        // Falls back to the class name only when the year name is null, so an empty year name
        // still wins.
        return baseSchoolyearName ?: baseClassName
    }
}

package com.beldetec.apublic.beans

/**
 * 班级学生; isSelect is the pick state kept by the member list.
 */
class ClassMemberInfoBean {
    var baseStudentId: String? = null
    var name: String? = null
    var isSelect: Boolean = false
}

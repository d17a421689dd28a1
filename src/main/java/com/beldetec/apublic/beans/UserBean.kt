/*
 * Mutable user profile that combines child, class and school details, reading and library counts
 * kept as strings, and integer permission flags. Numeric ids and flags default to 0, and text
 * fields default to null or empty strings.
 */
package com.beldetec.apublic.beans

class UserBean {
    var code: String? = null
    var userId: String? = null
    var name: String? = null
    var mobile: String? = null
    var headFace: String? = null
    var facePath: String? = null
    var sexname: String? = null    //男 女
    var birthday: String? = null
    /**
     * Age and the class, year and grade ids stay 0 until they are assigned.
     */
    var age = 0
    var baseClassId = 0 //班级ID ：class_id
    var schoolYearId = 0
    var schoolGradeId = 0 //年级ID  ：grade_id
    var lessonName: String? = null
    var schoolGradeName: String = ""
    var schoolYearName: String = ""
    var baseSchoolYeanName: String = ""
    var schoolName: String? = ""
    var className: String? = ""
    var childAvatar: String? = ""
    var childName: String? = ""
    var w: String? = null //签名
    var collectNum: String? = null  //收藏数量
    var noteNum: String? = null  //笔记数量
    var readNum: String? = null  //阅读数量
    var docNum: String? = null  //文档数量

    var bookNum: String? = null  //图书数量

    var borrowNum: String? = null  //借阅数量

    var childInfo: ChildInfoBean? = null //家长孩子的信息

    /**
     * Only the value 1 makes isUserForbidden return true, so 0 and every other value count as not
     * banned.
     */
    var state:Int = 0 //0-正常 1-用户被封禁

    //领导权限
    var evalutionAuth:Int = 0 //0-没有评审老师评价权限 1-有评审老师评价权限
    /**
     * Each permission flag uses 1 for granted and 0 for not granted, and defaults to 0.
     */
    var applyAuth:Int = 0 //0-没有，1-有审批权限
    var noticeAuth:Int = 0 //0-没有，1-有缺考通知权限
    var scoreAuth:Int = 0  //0-没有，1-有成绩权限
    var lastLoginUserName:String? = null
    var cloudAuthTeacher:Int = 0  //云平台管理员权限，0-没有，1-有

    /**
     * 用户是否被封禁了
     */
    fun isUserForbidden() = state == 1
}

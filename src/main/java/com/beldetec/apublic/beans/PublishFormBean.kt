/*
 * Mutable holder for a published form's header data, where every field starts null or zero until
 * it is set.
 */
package com.beldetec.apublic.beans

class PublishFormBean {
    var authority: String? = null
    var begindate: String? = null
    var enddate: String? = null
    var smartformInfoId = 0
    var baseTeacherId = 0
    var headFace: String? = null
    var baseTeacherName: String? = null
    var commitNum = 0
    var scope: String? = null
    var status = 0
    var sumNum = 0
    var title: String? = null
}

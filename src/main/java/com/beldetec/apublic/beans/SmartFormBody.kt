/*
 * Mutable form body where both ids stay null until they are assigned and the dates default to
 * empty.
 */
package com.beldetec.apublic.beans

class SmartFormBody {
    var begindate: String = ""
    var enddate: String = ""
    var smartformInfoId: Int? = null
    var smartformTemplateId: Int? = null
    var contentText: String = ""
    var formContent: String? = ""

    //接收推送人
    var targetList: List<TargetBean>? = null

    var title: String? = null
}

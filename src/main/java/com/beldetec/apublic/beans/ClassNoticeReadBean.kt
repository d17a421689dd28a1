/*
 * Records whether one parent has read a given class notice.
 */
package com.beldetec.apublic.beans

class ClassNoticeReadBean {
    var noticeId:Int = 0
    var isRead:Int = 0
    var parentsName: String? = null
    var mobile:String? = null
    var parentsId:Int = 0
}

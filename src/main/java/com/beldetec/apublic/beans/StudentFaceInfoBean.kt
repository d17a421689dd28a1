/*
 * Serializable record of a student's class placement and face data, with score and isScan tracking
 * scanning state.
 */
package com.beldetec.apublic.beans

import java.io.Serializable

class StudentFaceInfoBean : Serializable {
    /**
     * Unlike the other ids, this one is a String that defaults to empty.
     */
    var baseStudentId: String = ""
    var baseStudentName: String? = null
    var baseSchoolyearId = 0
    var baseSchoolyearName: String? = null
    var baseClassId = 0
    var baseClassName: String? = null
    var code: String? = null
    var facePath: String? = null
    var headFace: String? = null

    var score = 0
    var isScan = false
    var name: String? = null
    var studentNo: String? = null
}

package com.beldetec.yxparent.beans

/**
 * A child in the face-collection list; isFace tells whether a face (facePath) is on record.
 */
class FaceStudentBean {
    var studentId: String? = null
    var studentName: String? = null
    var className: String? = null
    var headFace: String? = null
    var isFace: Boolean = false
    var facePath: String? = null
}

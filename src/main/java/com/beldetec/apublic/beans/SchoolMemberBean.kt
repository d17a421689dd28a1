/*
 * Holds a member's name, headFace and uuid, all nullable.
 */
package com.beldetec.apublic.beans

class SchoolMemberBean {
    var name: String? = null
    var headFace: String? = null
    var uuid: String? = null
}

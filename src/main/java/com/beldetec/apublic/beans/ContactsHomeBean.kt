package com.beldetec.apublic.beans

/**
 * 班级群 / 联系人; isGroup tells a group chat from a single member.
 */
class ContactsHomeBean {
    var groupId: String? = null
    var groupName: String? = null
    var name: String? = null
    var isGroup: Boolean = false
}

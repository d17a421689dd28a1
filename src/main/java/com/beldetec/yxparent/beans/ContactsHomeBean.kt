package com.beldetec.yxparent.beans

/**
 * 通讯录 entry: a class group (isGroup, groupId, groupName) or a person (name, headFace, uuid). Same
 * JSON shape as apublic.beans.ContactsHomeBean, which the chat screen parses it back into.
 */
class ContactsHomeBean {
    var isGroup: Boolean = false
    var groupId: String? = null
    var groupName: String? = null
    var name: String? = null
    var headFace: String? = null
    var uuid: String? = null
}

/*
 * Fields of a single document in the archive list.
 */
package com.beldetec.apublic.beans

/**
 * 档案袋中的一条文档
 */
class ArchivedContentBean {
    var docId: String? = null
    var docGroupId: String? = null
    var title: String? = null
    var content: String? = null
    var bookContent: String? = null
    var createTime: String? = null
}

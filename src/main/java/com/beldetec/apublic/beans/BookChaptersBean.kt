/*
 * Holds a chapter's id, name and subject list, plus an isFold flag that starts false.
 */
package com.beldetec.apublic.beans

class BookChaptersBean {
    var bookChapterId = 0

    var name: String? = null

    var subjects: List<SubjectsBean>? = null

    var isFold: Boolean = false
}

/*
 * Pairs a book subject id with its title.
 */
package com.beldetec.apublic.beans

class SubjectsBean {
    var bookSubjectId = 0
    var title: String? = null
}

/*
 * Holds a book category's id and name, both nullable and null until set.
 */
package com.beldetec.apublic.beans

class BookCategoryBean {

    var bookCategoryId: String? = null
    var name: String? = null

}

/*
 * Holds one reading-history row: book identity, cover, reading totals, fractional progress, last
 * read date and a UI selection flag.
 */
package com.beldetec.apublic.beans

class BookRecordBean {

    var bookName: String? = null
    var bookId: String? = null  // 图书id
    var bookProgressId: String? = null  // 进度id
    var coverPath: String? = null
    var author: String? = null
    var authorName: String? = null
    var isCheck = false // ui用

    var totalReadtime = 0
    var readdayNum = 0

    var readProgress =0f
    var lastReadDate: String? = null



}

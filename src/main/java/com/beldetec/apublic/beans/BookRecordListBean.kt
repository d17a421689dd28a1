/*
 * One page of reading records with paging totals and counts.
 */
package com.beldetec.apublic.beans

class BookRecordListBean {

    var total = 0
    var size= 0
    var current = 0
    var isSearchCount = false
    var pages = 0
    var records: List<BookRecordBean>? = null

}

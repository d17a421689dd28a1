package com.beldetec.apublic.beans

/**
 * One page of a paged list answer: records of page current (1-based) out of pages, total rows.
 */
class PageBean<T> {
    var records: MutableList<T>? = null
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var pages: Int = 0
}

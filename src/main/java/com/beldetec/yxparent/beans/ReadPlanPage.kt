/*
 * Paged response of reading plans: paging counters at the top, then a nullable records list where
 * each RecordsBean names its own books.
 */
package com.beldetec.yxparent.beans

import com.beldetec.apublic.beans.BookRecordBean

class ReadPlanPage {
    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var isSearchCount: Boolean = false
    var pages: Int = 0
    var records: List<RecordsBean>? = null

    class RecordsBean {

        var workId: Int = 0
        var title: String? = null
        var enddate: String? = null
        var readStatus: Int = 0
        /**
         * Fractional hour count, starting at 0f.
         */
        var useHour: Float = 0.toFloat()
        var finishDate: String? = null
        var books: List<BookRecordBean>? = null
    }
}

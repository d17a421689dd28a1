/*
 * Paged response of wrong-question entries, with the same paging counters as ReadPlanPage and a
 * nullable records list.
 */
package com.beldetec.yxparent.beans

class SchoolWrongPageBean {

    var total: Int = 0
    var size: Int = 0
    var current: Int = 0
    var isSearchCount: Boolean = false
    var pages: Int = 0
    var records: List<RecordsBean>? = null

    class RecordsBean {

        var title: String? = null
        var image: String? = null
        var tag1: String? = null
        var tag2: String? = null
        var tag3: String? = null
        var tag4: String? = null
        var tag5: String? = null
        var errorbookId: String? = null
        /**
         * Per-record selection flag, starting false.
         */
        var isSelect:Boolean = false
    }
}

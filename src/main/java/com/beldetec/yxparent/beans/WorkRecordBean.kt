/*
 * Holds one page of records with its paging counters; each nested RecordsBean carries a title,
 * text dates and times, an integer status and ids, including workId.
 */
package com.beldetec.yxparent.beans

class WorkRecordBean {
    /**
     * total : 2
     * size : 10
     * current : 1
     * searchCount : true
     * pages : 1
     * records : [{"title":"给错别字加拼音","begindate":"2021-07-31 16:40:09","enddate":"2021-08-01 16:37:56","status":2},{"title":"圈字选字练习","begindate":"2021-07-29 14:18:07","enddate":"2021-08-30 14:18:00","status":1}]
     */
    var total = 0
    var size = 0
    var current = 0
    var isSearchCount = false
    var pages = 0
    /**
     * Stays null until assigned, so readers must treat a missing list apart from an empty one.
     */
    var records: List<RecordsBean>? = null

    class RecordsBean {
        /**
         * title : 给错别字加拼音
         * begindate : 2021-07-31 16:40:09
         * enddate : 2021-08-01 16:37:56
         * status : 2
         */
        var teacherName: String? = null
        var title: String? = null
        var begindate: String? = null
        var enddate: String? = null
        var status = 0
        var committime: String? = null
        var workTypeId = 0
        var noticeTime: String? = null

    var workId: Int = 0
}

}

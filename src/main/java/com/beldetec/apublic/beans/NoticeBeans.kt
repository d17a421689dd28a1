package com.beldetec.apublic.beans

/**
 * 公告 / 广告位: filename is the phone image, padFilename the tablet one.
 */
class NoticeBeans {
    var noticeId: Int = 0
    var title: String? = null
    var filename: String? = null
    var padFilename: String? = null
}

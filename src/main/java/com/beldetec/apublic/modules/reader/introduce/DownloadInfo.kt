/*
 * Carries one event for downloadLiveData: a status, plus the book only on COMPLETE and a percent
 * on PROGRESS and COMPLETE (where it is 100).
 */
package com.beldetec.apublic.modules.reader.introduce

import com.beldetec.apublic.beans.BookInfoBean

/**
 *Desc :下载回调所需要的数据
 */
class DownloadInfo(var status: Status, var book: BookInfoBean? = null, var downloadPercent: Int = 0) {

    enum class Status {
        START, //开始下载
        PROGRESS, //下载中
        COMPLETE, //完成
        ERROR //出错
    }
}

package com.beldetec.apublic.beans

import com.beldetec.im.beans.NoticeBean

/**
 * 作业状态; noticeBean is the push notice the status was asked for (set by the app, not the server).
 */
class WorkStatusBean {
    var workStatus: Int = 0
    var status: Int = 0
    lateinit var noticeBean: NoticeBean
}

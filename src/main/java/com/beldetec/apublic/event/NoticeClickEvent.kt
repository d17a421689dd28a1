package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 作业通知被点击: title tells the kind of homework, workStatus/status come from getWorkStatus.
 */
class NoticeClickEvent(
    var title: String,
    var workId: Int,
    var workStatus: Int,
    var status: Int
) : BaseEvent()

package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 除了MainActivity ，其它Activity都finish掉
 */
class FinishExceptMainEvent: BaseEvent()

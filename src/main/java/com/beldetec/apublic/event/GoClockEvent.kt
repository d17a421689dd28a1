package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 跳转到打卡tab
 */
class GoClockEvent : BaseEvent()

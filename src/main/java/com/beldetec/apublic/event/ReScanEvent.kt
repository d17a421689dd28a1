package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 作业重新批改
 */
class ReScanEvent: BaseEvent()

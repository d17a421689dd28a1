package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/***
 * 继续新增单元
 */
class ContinueEvent(val isContinue: Boolean): BaseEvent()

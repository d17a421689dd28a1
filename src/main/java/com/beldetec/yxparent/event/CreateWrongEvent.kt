package com.beldetec.yxparent.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * @desc 直接创建错题event
 */
class CreateWrongEvent(val lessonId: String) : BaseEvent()

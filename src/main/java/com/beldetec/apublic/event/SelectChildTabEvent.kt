package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 选择子tab
 */

class SelectChildTabEvent(var childTab: Int = -1) : BaseEvent()

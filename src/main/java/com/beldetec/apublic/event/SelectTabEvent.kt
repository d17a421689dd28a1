package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 选择tab
 * tabIndex 主页tab
 * childTab 各个Fragment的子tab
 */

class SelectTabEvent(var tabIndex: Int = 0, var childTab: Int = -1) : BaseEvent()

package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 主页tab 页面改变切换
 */
class TabChangeEvent(val tabIndex: Int):BaseEvent() {
}

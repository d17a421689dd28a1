package com.beldetec.apublic.event

import com.beldetec.android.base.event.event.BaseEvent

/**
 * 刷新查询消息数量
 */
class MessageCountEvent: BaseEvent()

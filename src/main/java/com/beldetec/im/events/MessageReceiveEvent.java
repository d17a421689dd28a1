package com.beldetec.im.events;

import com.beldetec.android.base.event.event.BaseEvent;

/**
 * 消息接收后，发送的消息
 */

public class MessageReceiveEvent  extends BaseEvent {
}

/*
 * Event that wraps a single received EMMessage so that subscribers can read it back through
 * getMessages.
 */
package com.beldetec.im.events;

import com.beldetec.android.base.event.event.BaseEvent;
import com.hyphenate.chat.EMMessage;

/**
 * 环信收到校园公告的推送
 */

public class AdminNoticeMessageReceiveEvent extends BaseEvent {
    EMMessage messages;

    public AdminNoticeMessageReceiveEvent(EMMessage messages) {
        this.messages = messages;
    }

    public EMMessage getMessages() {
        return messages;
    }
}

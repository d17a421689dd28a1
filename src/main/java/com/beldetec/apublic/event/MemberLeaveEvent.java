/*
 * Event with no data; it relies on BaseEvent's no-argument constructor.
 */
package com.beldetec.apublic.event;

import com.beldetec.android.base.event.event.BaseEvent;

/**
 * @Descript: 群成员离开群聊事件
 */
public class MemberLeaveEvent extends BaseEvent {

    public MemberLeaveEvent() {
        super();
    }

}

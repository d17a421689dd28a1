/*
 * Event whose eventType, passed to the BaseEvent constructor, is one of the TYPE_ codes declared
 * below.
 */
package com.beldetec.im.events;

import com.beldetec.android.base.event.event.BaseEvent;

public class LoginOtherDeviceEvent extends BaseEvent {
    public LoginOtherDeviceEvent(int eventType) {
        super(eventType);
    }

    /**
     * Plain logout code; the other two mark login from another device and a password change.
     */
    public static final int TYPE_LOGOUT = 1;
    //其他设备登陆
    public static final int TYPE_RELOGIN = 2;
    //修改密码
    public static final int TYPE_PASSWORD_CHANGE = 3;

}

/*
 * Event that only carries an action type, such as the submit or input constants.
 */
package com.beldetec.apublic.event;

import com.beldetec.android.base.event.event.BaseEvent;

public class ClockListEvent extends BaseEvent {
    public static int DO_SUBMIT_ACTION = 1;
    public static int DO_INPUT_CONTENT = 2;
    public ClockListEvent(int type) {
        super(type);
    }
}

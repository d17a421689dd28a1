/*
 * Event that only carries an action type passed to BaseEvent, such as the refresh, collection or
 * un-collection constants.
 */
package com.beldetec.apublic.event;

import com.beldetec.android.base.event.event.BaseEvent;

public class KeListEvent extends BaseEvent {
    public static int DO_FRESH_ACTION = 1;
    public static int COLLECTION_FRESH_ACTION = 2;
    public static int UN_COLLECTION_FRESH_ACTION = 3;

    public KeListEvent(int type) {
        super(type);
    }
}

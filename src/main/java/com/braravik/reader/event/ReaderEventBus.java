package com.braravik.reader.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Event bus of the reader: its own greenrobot {@link EventBus} instance, kept apart from the
 * app's bus so reader events reach only reader subscribers ({@code @Subscribe} methods).
 */
public final class ReaderEventBus {

    private static final EventBus BUS = EventBus.builder().build();

    private ReaderEventBus() {
    }

    /** Registers the subscriber once; a second call for the same object is ignored. */
    public static void register(Object subscriber) {
        if (subscriber != null && !BUS.isRegistered(subscriber)) {
            BUS.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && BUS.isRegistered(subscriber)) {
            BUS.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (event != null) {
            BUS.post(event);
        }
    }
}

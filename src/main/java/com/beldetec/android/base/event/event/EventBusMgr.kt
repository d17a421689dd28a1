package com.beldetec.android.base.event.event

import org.greenrobot.eventbus.EventBus

/**
 * Thin wrapper over the default EventBus.
 */
object EventBusMgr {

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * Safe to call for a subscriber that was never registered.
     */
    @JvmStatic
    fun ungister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}

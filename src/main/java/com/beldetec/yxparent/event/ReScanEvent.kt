/*
 * Event with no payload; only its type carries meaning to subscribers.
 */
package com.beldetec.yxparent.event

import com.beldetec.android.base.event.event.BaseEvent

class ReScanEvent : BaseEvent()

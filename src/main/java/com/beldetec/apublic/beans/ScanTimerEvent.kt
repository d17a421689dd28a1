/*
 * Event carrying a timer's second count and a finished flag.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.base.event.event.BaseEvent

class ScanTimerEvent : BaseEvent() {

    var second = 0
    var isFinish: Boolean = false
}

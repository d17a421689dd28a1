/*
 * Event carrying a scan status code, which is compared against the four companion constants below.
 */
package com.beldetec.apublic.beans

import com.beldetec.android.base.event.event.BaseEvent

class ScanResultEvent(val scanStatus: Int) : BaseEvent() {

    companion object {

        const val STATUS_SUCCESS = 1
        const val STATUS_FAIL = 2
        const val STATUS_SCANNING = 3
        const val STATUS_TIMEOUT = 4
    }
}

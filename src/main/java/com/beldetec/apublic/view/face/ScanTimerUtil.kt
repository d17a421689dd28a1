package com.beldetec.apublic.view.face

import android.os.Handler
import android.os.Looper
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.beans.ScanTimerEvent

/**
 * Time limit of one face scan: [start] arms it, [cancel] disarms it; when [TIMEOUT_SECONDS] pass
 * first, a finished [ScanTimerEvent] is posted on the main thread.
 */
object ScanTimerUtil {

    private const val TIMEOUT_SECONDS = 30

    private val handler = Handler(Looper.getMainLooper())

    private val timeout = Runnable {
        EventBusMgr.post(ScanTimerEvent().apply {
            second = TIMEOUT_SECONDS
            isFinish = true
        })
    }

    /**
     * Arms the timer afresh; an earlier running one is replaced.
     */
    @JvmStatic
    fun start() {
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, TIMEOUT_SECONDS * 1000L)
    }

    @JvmStatic
    fun cancel() {
        handler.removeCallbacks(timeout)
    }
}

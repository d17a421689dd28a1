/*
 * Reacts to the system close-dialogs broadcast by reading its "reason" extra: a Home press posts
 * an app-exit event, and every reason sets the UserCenter first flag, which is true only for the
 * recent-apps reason.
 */
package com.beldetec.apublic.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.beldetec.android.base.event.event.BaseEvent
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.utils.UserCenter

/**
 * 主页的广播监听者
 *
 */
class HomeWatcherReceiver : BroadcastReceiver() {

    //长按home键
    private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

    //短安home键
    private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"

    //锁屏
    private val SYSTEM_DIALOG_REASON_LOCK = "lock"

    private val SYSTEM_DIALOG_REASON_ASSIST = "assist"

    override fun onReceive(context: Context?, intent: Intent?) {
        val reason = intent!!.getStringExtra("reason")
        // These strings are compared with the reason extra; any reason not listed, or a missing
        // one, falls through to the last branch.
        if (reason == SYSTEM_DIALOG_REASON_HOME_KEY) {
            //当前app在home前台 退出app
            EventBusMgr.post(BaseEvent(EXIT_APP))
            UserCenter.setFirst(false)
        } else if (reason == SYSTEM_DIALOG_REASON_RECENT_APPS) {
            //当前app在home后台 打开app
            UserCenter.setFirst(true)
        } else if (reason == SYSTEM_DIALOG_REASON_ASSIST) {
            UserCenter.setFirst(false)
        } else if (reason == SYSTEM_DIALOG_REASON_LOCK) {
            //锁屏
            UserCenter.setFirst(false)
        } else {
            UserCenter.setFirst(false)
        }

    }

    companion object {
        /**
         * Event code carried by the event posted on a Home press, for subscribers to match
         * against.
         */
        const val EXIT_APP = 90001
    }
}

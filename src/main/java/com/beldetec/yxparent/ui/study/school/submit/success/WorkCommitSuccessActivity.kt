/*
 * Shows a confirmation screen once homework has been handed in. On creation it posts a
 * RefreshDataEvent carrying 2 so that subscribers can reload, and it titles the toolbar. Its two
 * buttons then close activities through CActivityManager to leave this screen.
 */
package com.beldetec.yxparent.ui.study.school.submit.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.apublic.utils.ToolBarManager
import com.beldetec.yxparent.R
import com.beldetec.yxparent.ui.main.MainActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity

class WorkCommitSuccessActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.ac_work_commit_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is posted as soon as the screen is created, before either button is pressed.
        EventBusMgr.post(RefreshDataEvent(2))

        ToolBarManager.with(this).setTitle("交作业")

        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            CActivityManager.getAppManager().finishOthersActivity(MainActivity::class.java)
        }

        findViewById<TextView>(R.id.tvGoWorkHome).setOnClickListener {
            // The SchoolWorkActivity is closed through the manager first, and then this screen is
            // finished.
            CActivityManager.getAppManager().finishActivity(SchoolWorkActivity::class.java)
            finish()
        }
    }


    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen reads nothing from its
         * intent.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WorkCommitSuccessActivity::class.java))
        }
    }
}

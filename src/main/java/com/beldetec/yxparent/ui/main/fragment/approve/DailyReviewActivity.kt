/*
 * Displays a single review screen that reuses ApproveViewModel and has a fixed title and no data
 * loading. The companion start() launches it from any Context.
 */
package com.beldetec.yxparent.ui.main.fragment.approve

import android.content.Context
import android.content.Intent

import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ActivityDailyReviewBinding
import com.beldetec.yxteacher.ui.main.fragments.approve.ApproveViewModel

/**
 *日常审批申请
 */
class DailyReviewActivity : BaseModelActivity<ApproveViewModel, ActivityDailyReviewBinding>() {
    override fun layoutId(): Int = R.layout.activity_daily_review

    override fun initData() {
        super.initData()
        // start() passes no extras, so the title stays the same whichever approval row opened this
        // screen.
        titleBean.setTitle("学生因病请假申请")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyReviewActivity::class.java))
        }
    }
}

/*
 * Shows a daily ranking page and a weekly ranking page in a view pager, with a tab strip to switch
 * between them. initData builds a title array and a fragment list in the same order, hands both to
 * one adapter, then binds the tab strip to the pager. start opens the screen with no extras.
 */
package com.beldetec.apublic.modules.dailyreview.dailycomment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityDailyReviewAnouncementBinding
import com.beldetec.apublic.modules.dailyreview.DailyReviewViewModel

class DailyCommentActivity : BaseModelActivity<DailyReviewViewModel, ActivityDailyReviewAnouncementBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_daily_review_anouncement
    }

    override fun initData() {
        super.initData()
        titleBean.title = ""
        val fragments = mutableListOf<BaseFragment>()
        // Titles pair with fragments by index, so this order must match the order the fragments
        // are added below.
        val tabs = arrayOf(
            "日评榜",
            "周榜"
        )
        val dailyCommentFragment = DailyCommentFragment.newInstance()
        val weekFragment = WeekCommentFragment.newInstance()
        fragments.add(dailyCommentFragment)
        fragments.add(weekFragment)
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setNoScroll(false)
        binding.viewPager.adapter =
            BaseFragmentPageAdapter(supportFragmentManager, tabs, fragments)
        // Bound after the adapter is set, so the pager already holds both pages when the strip
        // attaches.
        binding.sTab.setViewPager(binding.viewPager)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DailyCommentActivity::class.java))
        }
    }
}

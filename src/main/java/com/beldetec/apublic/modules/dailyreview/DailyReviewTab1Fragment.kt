/*
 * Hosts the scoring tabs: three child fragments in a ViewPager with a tab bar. Each page change
 * posts a TabChangeEvent with the new index. All pages stay alive, so switching tabs does not
 * recreate them.
 */
package com.beldetec.apublic.modules.dailyreview

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.FragmentDailyReviewTab1Binding
import com.beldetec.apublic.event.TabChangeEvent

/**
 * 提交评分: inner tabs for scoring by class list, by face scan and by student name.
 */
class DailyReviewTab1Fragment : BaseModelFragment<DailyReviewViewModel, FragmentDailyReviewTab1Binding>() {

    companion object {
        fun newInstance(): DailyReviewTab1Fragment {
            val fragment = DailyReviewTab1Fragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * The title order must match the fragment order in onViewCreated.
     */
    private val titles = arrayOf("班级评分", "刷脸评分", "搜索学生")

    override fun layoutId(): Int = R.layout.fragment_daily_review_tab1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragments: List<BaseFragment> = listOf(
            ScoreTab1Fragment.newInstance(),
            ScoreTab2Fragment.newInstance(),
            SearchStuByNameFragment.newInstance()
        )
        // The limit equals the page count, so no page is destroyed when another is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = BaseFragmentPageAdapter(childFragmentManager, titles, fragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The event carries the page index: 0 class, 1 face, 2 search.
            override fun onPageSelected(position: Int) {
                // The scan and search pages close any scoring panel they opened.
                EventBusMgr.post(TabChangeEvent(position))
            }
        })
        // Links the tab bar to the pager and the titles once the adapter is set.
        binding.sTab.setViewPager(binding.viewPager, titles)
    }
}

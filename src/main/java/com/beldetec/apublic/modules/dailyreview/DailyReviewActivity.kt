/*
 * Hosts the daily review screen as a tab bar over a ViewPager of fragments. The set of tabs
 * depends on whether the client is a student and whether the user's evalutionAuth equals 1.
 * initData sets the title, then builds the tab entries and the pages from those same two
 * conditions, so tab n and page n must describe the same fragment. Each side moves the other when
 * it is selected. Page changes are broadcast on the event bus, and image picker results are
 * forwarded into the view model.
 */
package com.beldetec.apublic.modules.dailyreview

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.TabEntity
import com.beldetec.apublic.databinding.ActivityDailyReviewBinding
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.event.TabChangeEvent
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.UserCenter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

class DailyReviewActivity :
    BaseModelActivity<DailyReviewViewModel, ActivityDailyReviewBinding>() {

    override fun layoutId(): Int = R.layout.activity_daily_review

    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mIconUnselectIds = intArrayOf(
        R.drawable.tab_ic_submit_normal,
        R.drawable.tab_ic_submitted_normal,
        R.drawable.tab_ic_statistics_normal
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.tab_ic_submit_selected,
        R.drawable.tab_ic_submitted_selected,
        R.drawable.tab_ic_statistics_selected
    )

    /**
     * Students get these selected icons. There are only indices 0 and 1, matching the at most two
     * tabs a student can have.
     */
    private val mIconSelectIdsStudent = intArrayOf(
        R.drawable.tab_ic_submit_selected_green,
        R.drawable.tab_ic_submitted_selected_green
    )

    override fun initData() {
        super.initData()

        // The title depends only on the student check, not on evalutionAuth.
        titleBean.title = if (ClientHelper.isStudent()) "督导员" else "日评管理"

        initTabView(binding.tabLayout)
        initViewPager(binding.viewPager)
    }

    private fun initViewPager(viewPager: ViewPager) {
        val fragments: MutableList<BaseFragment> = ArrayList()
        // Worked cases: a student with evalutionAuth 1 gets Tab1 and Tab2, and a student without
        // it gets only Tab2. Any other user gets Tab1 to Tab3 with it, or Tab2 and Tab3 without
        // it. A null user info is not equal to 1, so it takes the reduced branch.
        if (ClientHelper.isStudent()) {
            if (UserCenter.getUserInfo()?.evalutionAuth == 1) {
                fragments.add(DailyReviewTab1Fragment.newInstance())
                fragments.add(DailyReviewTab2Fragment.newInstance())
            } else {
                fragments.add(DailyReviewTab2Fragment.newInstance())
            }
        } else {
            if (UserCenter.getUserInfo()?.evalutionAuth == 1) {
                fragments.add(DailyReviewTab1Fragment.newInstance())
                fragments.add(DailyReviewTab2Fragment.newInstance())
                fragments.add(DailyReviewTab3Fragment.newInstance())
            } else {
                fragments.add(DailyReviewTab2Fragment.newInstance())
                fragments.add(DailyReviewTab3Fragment.newInstance())
            }
        }

        // Setting the limit to the page count keeps every fragment alive. For example, 3 pages
        // give a limit of 3, so swiping between them does not recreate any page.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = BaseFragmentPageAdapter(supportFragmentManager, fragments)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the tab bar in step with swipes, while the tab listener in initTabView
                // does the reverse.
                binding.tabLayout.currentTab = position
                // Every page change posts TabChangeEvent(0), and landing on position 0 also posts
                // ContinueEvent(true). Position 0 is Tab1 only when evalutionAuth is 1; otherwise
                // it is Tab2.
                EventBusMgr.post(TabChangeEvent(0))
                if (position == 0) {
                    EventBusMgr.post(ContinueEvent(true))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun initTabView(tabLayout: CommonTabLayout) {
        // Must add entries in the same order and under the same conditions as initViewPager,
        // because positions map one to one. A mismatch would make a tab open the wrong page, or
        // leave a page with no tab.
        if (ClientHelper.isStudent()) {
            if (UserCenter.getUserInfo()?.evalutionAuth == 1) {
                mTabEntities.add(
                    TabEntity(
                        "提交评分",
                        mIconSelectIdsStudent[0],
                        mIconUnselectIds[0]
                    )
                )
                mTabEntities.add(
                    TabEntity(
                        "已提交",
                        mIconSelectIdsStudent[1],
                        mIconUnselectIds[1]
                    )
                )
            } else {
                mTabEntities.add(
                    TabEntity(
                        "已提交",
                        mIconSelectIdsStudent[1],
                        mIconUnselectIds[1]
                    )
                )
            }
        } else {
            if (UserCenter.getUserInfo()?.evalutionAuth == 1) {
                mTabEntities.add(
                    TabEntity(
                        "提交评分",
                        mIconSelectIds[0],
                        mIconUnselectIds[0]
                    )
                )
                mTabEntities.add(
                    TabEntity(
                        "已提交",
                        mIconSelectIds[1],
                        mIconUnselectIds[1]
                    )
                )
                mTabEntities.add(
                    TabEntity(
                        "汇总",
                        mIconSelectIds[2],
                        mIconUnselectIds[2]
                    )
                )
            } else {
                mTabEntities.add(
                    TabEntity(
                        "已提交",
                        mIconSelectIds[1],
                        mIconUnselectIds[1]
                    )
                )
                mTabEntities.add(
                    TabEntity(
                        "汇总",
                        mIconSelectIds[2],
                        mIconUnselectIds[2]
                    )
                )
            }
        }

        // mTabEntities is appended to and never cleared, so calling initTabView a second time
        // would duplicate every tab.
        tabLayout.setTabData(mTabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Moving the pager from here also fires onPageSelected, so tab taps post the same
                // events as swipes.
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picture selector's request code is handled. Its selected media list replaces
        // the value of viewModel.imageLivaData, and any other request code is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            viewModel.imageLivaData.value = selectList
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(
                context,
                DailyReviewActivity::class.java
            ))
        }
    }

}

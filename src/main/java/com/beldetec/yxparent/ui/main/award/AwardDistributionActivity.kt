/*
 * Shows the exchange records in two tabs, each holding one list page for one status: pending
 * first, then issued. start opens the screen without extras, so each tab's status comes only from
 * its fragment's arguments. initData sets the title and builds the tabs before calling super. The
 * title array and the fragment list are matched by index, so both must keep the same order.
 */
package com.beldetec.yxparent.ui.main.award

import android.content.Context
import android.content.Intent

import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ActivityAwardDistributionBinding

class AwardDistributionActivity : BaseModelActivity<DistributionViewModel, ActivityAwardDistributionBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AwardDistributionActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Index 0 pairs with the RECORD_UNISSUED page and index 1 with the RECORD_ISSUED page built
     * below.
     */
    private val tabTitleList = arrayOf("待发放", "已发放")

    /**
     * Built on first access in initTab, so viewModel is read only then and not when the activity
     * is constructed.
     */
    private val fragmentList: ArrayList<DistributionFragment> by lazy {
        val fragmentList = arrayListOf<DistributionFragment>()
        fragmentList.add(DistributionFragment.newInstance(viewModel.RECORD_UNISSUED))
        fragmentList.add(DistributionFragment.newInstance(viewModel.RECORD_ISSUED))
        fragmentList
    }

    override fun initData() {
        titleBean.setTitle("兑换记录")
        initTab()
        super.initData()
    }

    override fun layoutId(): Int = R.layout.activity_award_distribution

    private fun initTab() {
        // A limit equal to the page count, here 2, keeps both pages alive while the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        val pageAdapter = BaseFragmentPageAdapter(supportFragmentManager, tabTitleList, fragmentList)
        binding.viewPager.adapter = pageAdapter
        binding.sTab.setViewPager(binding.viewPager)
    }

}

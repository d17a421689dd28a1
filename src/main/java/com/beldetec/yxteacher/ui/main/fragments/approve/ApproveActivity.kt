/*
 * Approval screen that sets its title and shows a ViewPager with a single ApproveFragment page;
 * the base class takes its ViewModel and binding types from the type parameters and its layout
 * from layoutId.
 */
package com.beldetec.yxteacher.ui.main.fragments.approve

import android.content.Context
import android.content.Intent

import com.braravik.yxparent.R
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.yxparent.databinding.ActivityApproveBinding
import com.beldetec.yxparent.ui.main.fragment.approve.ApproveFragment

class ApproveActivity : BaseModelActivity<ApproveViewModel, ActivityApproveBinding>() {

    override fun initData() {
        super.initData()
        titleBean.title = "审批"
        initFragmentPages()
    }

    private fun initFragmentPages() {
            val fragments = mutableListOf(ApproveFragment.newInstance())
            val pageAdapter = BaseFragmentPageAdapter(
                supportFragmentManager,
                fragments
            )
            // With one fragment in the list, the pager has nothing to swipe to until more pages
            // are added here.
            binding.viewPager.adapter = pageAdapter

    }

    override fun layoutId(): Int = R.layout.activity_approve

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Callers use this instead of building the Intent; a context that is not an Activity
            // would need FLAG_ACTIVITY_NEW_TASK, which is not added.
            Intent(context,ApproveActivity::class.java).also { context.startActivity(it) }
        }
    }
}

/*
 * Opens a tabbed screen for work notices, with one tab per page that the view model builds.
 * startActivity is the entry point. initData sets the title and asks the view model to load.
 * initObserver waits for the view model's uiState, and only when that state has titles does it
 * attach the fragments to the view pager and the tab strip.
 */
package com.beldetec.yxparent.ui.study.notice

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcTabPagerBinding

/**
 *desc   : 家校互通-作业通知
 */
class WorkNoticeActivity : BaseModelActivity<WorkNoticeViewModel, AcTabPagerBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WorkNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun userWhiteStatus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.ac_tab_pager
    }

    override fun initData() {
        super.initData()
        titleBean.title = getString(R.string.study_work_notice_title)
        AdminNoticeBean.updateNoticeAllRead()
        viewModel.initData()
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            uiState.observe(this@WorkNoticeActivity) {
                // When the title list is empty, the pager is never given an adapter and stays
                // blank.
                if (it.titles.isNotEmpty()) {
                    showTabAndFragments(it.titles.toTypedArray(), it.fragments)
                }
            }
        }
    }

    private fun showTabAndFragments(titles: Array<String>, fragments: List<BaseFragment>) {
        binding.viewPager.apply {
            // Keeping as many off-screen pages as there are fragments means each tab's page stays
            // alive once it is created; for example, 5 lessons plus the all entry gives a limit of
            // 6.
            offscreenPageLimit = fragments.size
            adapter = BaseFragmentPageAdapter(supportFragmentManager, fragments)
        }
        // Tabs share equal width only when there are fewer than 7 of them: 6 titles get equal
        // spacing, but 7 do not.
        binding.sTab.setTabSpaceEqual(titles.size < 7)
        binding.sTab.setViewPager(binding.viewPager, titles)
    }
}

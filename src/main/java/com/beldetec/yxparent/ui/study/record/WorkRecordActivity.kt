/*
 * Hosts a tab pager of work-record lists. initData fills the toolbar and asks the view model to
 * build the tabs. The uiState observer then installs the pager adapter and tab strip once titles
 * and fragments both exist. The tab to open comes from the "defaultTab" extra that startActivity
 * writes.
 */
package com.beldetec.yxparent.ui.study.record

import android.content.Context
import android.content.Intent
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.AcTabPagerBinding

/**
 * 错题重做
 * */
class WorkRecordActivity :
    BaseModelActivity<WorkRecordViewModel, AcTabPagerBinding>() {

    override fun userWhiteStatus(): Boolean = true

    override fun layoutId(): Int = R.layout.ac_tab_pager

    override fun initData() {
        super.initData()

        binding.layoutBindingToolbar.toolbarUser.text =
            UserCenter.getChildInfoBeanInfo()?.childName
        titleBean.title = getString(R.string.title_wrong_work)
        // The resulting state reaches showTabAndFragments only through the observer registered in
        // initObserver.
        viewModel.initData()
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.uiState.observe(this) {
            if (it.titles.isNotEmpty() && it.fragments != null) {
                showTabAndFragments(
                    it.titles.toTypedArray(),
                    it.fragments
                )
            }
        }
    }

    private fun showTabAndFragments(
        titles: Array<String>,
        fragments: List<BaseFragment>
    ) {
        binding.apply {
            // Keeps every page alive (four with the current view model), so each list fragment
            // loads once and keeps its state while swiping.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter =
                BaseFragmentPageAdapter(supportFragmentManager, titles, fragments)
            sTab.setViewPager(viewPager, titles)

            //tab页面
            val defaultTab = intent.getIntExtra("defaultTab", 0)
            sTab.setCurrentTab(defaultTab, false)
        }
    }

    companion object {
        fun startActivity(context: Context, defaultTab: Int = 0) {
            context.startActivity(
                Intent(
                    context,
                    WorkRecordActivity::class.java
                ).apply {
                    putExtra("defaultTab", defaultTab)
                }
            )
        }
    }
}

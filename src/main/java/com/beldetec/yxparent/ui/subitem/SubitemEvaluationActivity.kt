/*
 * Shows a two-page screen for the current child's subitem evaluation, with a tab strip and a
 * ViewPager kept in step by the listeners registered in onCreate. The tabs and pages are built
 * only after viewModel.getTermList returns a template type in initData. Its callback fills an
 * AssessStudent from UserCenter's child info and passes it to initTab. Tab position i, icon index
 * i and fragment index i must all refer to the same page, because both listeners pass the position
 * across unchanged.
 */
package com.beldetec.yxparent.ui.subitem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.beldetec.android.ui.base.fragment.BaseFragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.beans.TabEntity
import com.beldetec.apublic.modules.subitem.ScoringDetailsFragment
import com.beldetec.apublic.modules.subitem.SubitemViewModel
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ActivitySubitemEvaluationBinding

class SubitemEvaluationActivity : BaseModelActivity<SubitemViewModel, ActivitySubitemEvaluationBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras; everything it shows comes from UserCenter and the
            // view model.
            context.startActivity(Intent(context, SubitemEvaluationActivity::class.java))
        }
    }

    private val mTabEntities: ArrayList<CustomTabEntity> by lazy { ArrayList<CustomTabEntity>() }
    /**
     * Indexed in step with mIconSelectIds and with the tab order in initTab, so both arrays need
     * one entry per tab.
     */
    private val mIconUnselectIds: IntArray = intArrayOf(
        R.drawable.tab_ic_search_normal,
        R.drawable.tab_ic_score_normal
    )
    private val mIconSelectIds: IntArray = intArrayOf(
        R.drawable.tab_ic_search_selected,
        R.drawable.tab_ic_score_selected
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBean.title = "分项考评"
        // Tapping tab n moves the pager to page n, and the page listener below moves the tab back
        // when the user swipes, so either control drives the other.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

        })
    }

    private fun initTab(assessStudent: AssessStudent) {
        mTabEntities.add(TabEntity("查看学生考评", mIconSelectIds[0], mIconUnselectIds[0]))
        mTabEntities.add(TabEntity("家长评分", mIconSelectIds[1], mIconUnselectIds[1]))

        binding.tabLayout.setTabData(mTabEntities)
        // Fragment order must match the tab order above: tab 0 shows ScoringDetailsFragment for
        // the built student, and tab 1 shows ScoringFragment.
        val list = arrayListOf<BaseFragment>()
        list.add(ScoringDetailsFragment.newInstance(assessStudent, null))
        list.add(ScoringFragment.newInstance())

        val adapter = BaseFragmentPageAdapter(supportFragmentManager, list)
        binding.viewPager.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // The template type arrives only through this callback, so the tab strip and the pager
        // stay empty until it runs.
        viewModel.getTermList(null) { templateType ->
            val assessStudent = AssessStudent()
            // When no child info is stored, this block is skipped and the AssessStudent reaches
            // initTab with its default values, so subitemAssessId stays unset even though
            // templateType was received.
            UserCenter.getChildInfoBeanInfo()?.let { child ->
                assessStudent.let {
                    it.subitemAssessId = templateType
                    it.studentId = child.childId
                    it.studentCode = child.childCode
                    it.studentName = child.childName
                    it.facePath = child.facePath
                    // A missing class name becomes an empty string rather than null.
                    it.baseClassName = child.childClassName?:""
                }
            }
            initTab(assessStudent)
        }
    }

    override fun enableInitStatusBar(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.activity_subitem_evaluation
    }

}

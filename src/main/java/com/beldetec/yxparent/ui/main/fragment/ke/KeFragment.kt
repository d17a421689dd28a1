/*
 * Course tab with a grade label and a pager. On view creation it sets the label from the saved
 * grade and asks for the lesson list. Each lessonLiveData value rebuilds the pager with a fixed
 * first page followed by one page per lesson. Tapping tvGrade fetches grades, gradeLiveData opens
 * KeChooseGradeDialog, and an accepted pick saves the grade, refreshes the label and posts
 * KeListEvent.DO_FRESH_ACTION.
 */
package com.beldetec.yxparent.ui.main.fragment.ke

import android.os.Bundle
import android.view.View
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.event.KeListEvent
import com.beldetec.apublic.modules.course.tab.KeHomeTabFragment
import com.beldetec.apublic.modules.course.tab.KeTabFragment
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentKeBinding
import com.beldetec.yxparent.dialog.KeChooseGradeDialog

/**
 * 云课堂 tab: the grade picker, a home page (hot and all courses) and one page per lesson.
 */
class KeFragment : BaseModelFragment<KeViewModel, FragmentKeBinding>(), OnSingleClickListener {

    companion object {
        fun newInstance(): KeFragment {
            val fragment = KeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Index the grade picker shows selected; the dialog moves it to the saved grade's row.
     */
    private var gradePosition = 0

    override fun layoutId(): Int = R.layout.fragment_ke

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this
        // The label is set before lessons load, from whatever grade UserCenter already holds.
        binding.name = gradeName()
        viewModel.getLessonList()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.lessonLiveData.observe(this) { showPages(it) }
        viewModel.gradeLiveData.observe(this) { showGradeDialog(it) }
    }

    private fun gradeName(): String {
        val name = UserCenter.getGradeInfo()?.name
        // No saved grade, or one with a null or empty name, shows the fixed fallback label.
        return if (name.isNullOrEmpty()) "全年级" else name
    }

    private fun showPages(lessons: List<KeLessonBean>) {
        // Titles and fragments are filled in step, so index i of each matches; two lessons give
        // three pages, with home at 0.
        val titles = mutableListOf("首页")
        val fragments = mutableListOf<BaseFragment>(KeHomeTabFragment())
        lessons.forEach {
            titles.add(it.name)
            fragments.add(KeTabFragment.newInstance(it.lessonId.toString()))
        }
        binding.viewPager.adapter = BaseFragmentPageAdapter(childFragmentManager, titles.toTypedArray(), fragments)
        // The limit equals the page count, so every page stays alive while the pager is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tab strip is attached only after the adapter is set.
        binding.sTab.setViewPager(binding.viewPager)
    }

    private fun showGradeDialog(grades: List<ChooseGradeBean>) {
        val dialog = KeChooseGradeDialog.newInstance(grades, gradePosition, 0)
        dialog.setOptionItemListener(object : KeChooseGradeDialog.OptionItemListener {
            override fun onSelect(bean: ChooseGradeBean?, position: Int, positionParent: Int) {
                // No tap (bean null) or a blank filler cell keeps the current grade.
                if (bean == null || bean.isOnly) return
                // The index is stored only for an accepted pick, so the next dialog opens on it.
                gradePosition = position
                viewModel.saveGrade(bean)
                // The label is read back from UserCenter after saveGrade rather than taken from
                // bean.
                binding.name = gradeName()
                EventBusMgr.post(KeListEvent(KeListEvent.DO_FRESH_ACTION))
            }
        })
        dialog.show(childFragmentManager, KeChooseGradeDialog::class.java.simpleName)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.tvGrade -> viewModel.getCloudGrade()
        }
    }
}

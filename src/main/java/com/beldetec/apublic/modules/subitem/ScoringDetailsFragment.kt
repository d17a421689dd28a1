/*
 * Shows one student's assessment records as tabs, one ScoreDetailsItemFragment page for each
 * parent group. The student and an optional term arrive as fragment arguments, and onViewCreated
 * moves them into this fragment and the shared SubitemViewModel. Records are fetched for the
 * cached term's subitemAssessId and this student's id. A cacheLiveData emission fetches the term
 * list first and only then the records, and each optionChangeLiveData emission refetches the
 * records. Each recordLiveData emission rebuilds every tab, or shows the empty layout when the
 * list is null or empty.
 */
package com.beldetec.apublic.modules.subitem

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.databinding.ScoringDetailsFragmentBinding
import com.gyf.immersionbar.ImmersionBar

class ScoringDetailsFragment : BaseModelFragment<SubitemViewModel, ScoringDetailsFragmentBinding>() {
    companion object {
        fun newInstance(
            assessStudent: AssessStudent,
            termBean: ChooseGradeBean?
        ): ScoringDetailsFragment {
            val b = Bundle().apply {
                putSerializable("assessStudent", assessStudent)
                putSerializable("termBean", termBean)
            }
            return ScoringDetailsFragment().apply { arguments = b }
        }
    }

    /**
     * Holds the tab titles; each index matches the page at the same index in fragmentList.
     */
    private val tabTitleList = ArrayList<String>()

    private val fragmentList = ArrayList<ScoreDetailsItemFragment>()

    override fun layoutId(): Int {
        return R.layout.scoring_details_fragment
    }

    var mAssessStudent = AssessStudent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAssessStudent = arguments?.getSerializable("assessStudent") as AssessStudent
        // The term is nullable, so mCacheTerm is only overwritten when a term was passed, and any
        // term the view model already holds is kept otherwise.
        arguments?.getSerializable("termBean")?.let {
            viewModel.mCacheTerm = it as ChooseGradeBean
        }
        binding.entity = mAssessStudent

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .titleBar(binding.llTop)
            .init()
        binding.toolbarIvBack.setOnClickListener { requireActivity().onBackPressed() }

        binding.tvTerm.setOnClickListener {
            // The term picker is anchored to tvTerm.
            viewModel.openTermWindow(requireActivity(), binding.tvTerm)
        }

    }

    override fun loadData() {
        super.loadData()
        viewModel.getCacheAndLoadData()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.recordLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.layoutEmpty.findViewById<TextView>(R.id.tvEmptyText).text = "暂无数据"
                binding.sTab.visibility = View.GONE
                binding.viewPager.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.GONE
                binding.sTab.visibility = View.VISIBLE
                binding.viewPager.visibility = View.VISIBLE
                // Both lists are cleared first, so a new emission replaces the old tabs rather
                // than adding to them, and titles stay aligned with their pages.
                tabTitleList.clear()
                fragmentList.clear()
                it.forEach { bean ->
                    tabTitleList.add(bean.assessParentName)
                    fragmentList.add(
                        ScoreDetailsItemFragment.newInstance(
                            bean.assessParentName,
                            bean.assessRecordItemList
                        )
                    )
                }
                initTab()
            }

        }

        viewModel.optionChangeLiveData.observe(this) {
            // Refetches records for whatever term is now cached, so the tabs follow a term change.
            viewModel.getAssessRecord(
                viewModel.mCacheTerm?.subitemAssessId ?: "", mAssessStudent.studentId
            )
        }

        viewModel.cacheLiveData.observe(this) {
            // Records are requested only inside the callback, after the term list has loaded, so
            // the request uses the term set there.
            viewModel.getTermList(binding.tvTerm) {
                viewModel.getAssessRecord(
                    viewModel.mCacheTerm?.subitemAssessId ?: "", mAssessStudent.studentId
                )
            }
        }

    }

    private fun initTab() {
        // The limit equals the page count, so all pages stay alive; for example, 3 groups keep all
        // 3 child fragments in memory.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        val adapter = BaseFragmentPageAdapter(
            childFragmentManager, tabTitleList.toTypedArray(), fragmentList
        )
        binding.viewPager.adapter = adapter
        binding.sTab.setViewPager(binding.viewPager)
        // Each rebuild returns the selection to the first tab.
        binding.sTab.setCurrentTab(0)
    }

}

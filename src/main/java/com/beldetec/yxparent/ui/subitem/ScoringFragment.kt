/*
 * Shows a paged list of students to score, filtered by the term, grade and class chosen in popups
 * that the view model owns. loadData asks the view model for cached choices. The cacheLiveData
 * callback then loads the term list and starts a refresh. Each refresh calls onRefreshData, which
 * queries students with the current choices, and listLiveData pushes the result into the adapter.
 * Changing any choice also triggers a refresh, and tapping a row opens SubitemScoringActivity for
 * that student.
 */
package com.beldetec.yxparent.ui.subitem

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.modules.subitem.SubitemScoringActivity
import com.beldetec.apublic.modules.subitem.SubitemViewModel
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.loge
import com.beldetec.apublic.databinding.ItemScroingBinding
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentScoringBinding
import com.gyf.immersionbar.ImmersionBar

import androidx.databinding.ViewDataBinding

/**
 * 打分
 */
class ScoringFragment : BaseModelFragment<SubitemViewModel, FragmentScoringBinding>(),
    CustomRefreshListener {


    /**
     * Evaluated once per fragment and then reused for every row bind, so a role change is not seen
     * until the fragment is recreated.
     */
    val isTeacher by lazy { ClientHelper.isTeacher() }

    private val mAdapter by lazy {
        object : AppBaseAdapter<AssessStudent>(
            binding.refreshView,
            R.layout.item_scroing
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: AssessStudent
            ) {
                (getViewDataBinding(holder) as ItemScroingBinding?)?.let {
                    it.isTeacher = isTeacher
                    // Teachers and parents see a different icon beside the grade name, chosen from
                    // the same flag as the binding variable.
                    it.tvGradeName.setDrawable(
                        if (isTeacher) {
                            R.drawable.ic_score_teacher
                        } else {
                            R.drawable.ic_score_parents
                        }
                    )
                }
                // The base binding runs only after the role-specific fields are set on the row.
                super.convert(holder, item)
            }
        }
    }

    companion object {
        fun newInstance(): ScoringFragment {
            val args = Bundle()
            val fragment = ScoringFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_scoring


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.simpleClassName = javaClass.simpleName
        javaClass.simpleName.loge()
        //家长UI变化
        if (ClientHelper.isParent()) {
            // Only parents get the immersive header, the top bar with a back arrow and a hint.
            // Their grade and class pickers are hidden, which leaves the term as their only
            // filter.
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .titleBar(binding.llContain).init()

            binding.rlTop.visibility = View.VISIBLE
            binding.tvHint.visibility = View.VISIBLE

            binding.tvGrade.visibility = View.GONE
            binding.tvClass.visibility = View.GONE

            binding.toolbarIvBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The refresh view calls back into onRefreshData with the page and page size for each
        // refresh or load.
        binding.refreshView.setRefreshListener(this)

        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                15f, 7f,
                ContextCompat.getColor(requireContext(), R.color.sc_gray_bg)
            )
        )

        binding.recycler.adapter = mAdapter

        binding.tvTerm.setOnClickListener {
            viewModel.openTermWindow(requireActivity(), binding.tvTerm)
        }
        binding.tvGrade.setOnClickListener {
            viewModel.openGradePopWindow(requireActivity(), binding.tvGrade, binding.tvClass)
        }
        binding.tvClass.setOnClickListener {
            viewModel.openClassPopWindow(requireContext(), binding.tvClass)
        }

    }

    override fun loadData() {
        super.loadData()
        viewModel.getCacheAndLoadData()

    }

    override fun onResume() {
        // A refresh is skipped on the first resume because the cache callback already starts one.
        // Later resumes reload the list, for example after returning from scoring a student.
        if (!isFirstLoad) {
            binding.refreshView.doRefresh()
        }
        super.onResume()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                // The empty view is attached before notifyData, so a null or empty result shows it
                // rather than a blank list.
                mAdapter.setEmptyView(viewModel.getEmptyView())
            }
            mAdapter.notifyData(it)
        }
        viewModel.cacheLiveData.observe(this) {
            viewModel.getTermList(binding.tvTerm)
            binding.refreshView.doRefresh()
        }
        viewModel.optionChangeLiveData.observe(this) {
            binding.refreshView.doRefresh()
        }
        // The click handler indexes adapter data by position, so the student passed on is the one
        // drawn in that row.
        mAdapter.setOnItemClickListener { _, _, i ->
            requireContext().let {
                SubitemScoringActivity.start(it, mAdapter.data[i])
            }

        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Ends any running pull-to-refresh or load-more animation whenever the view model reports
        // that loading has stopped.
        mAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // Missing cached choices fall back to defaults: the term id becomes an empty string, and
        // the grade and class become "0". For example, when no class is cached the request carries
        // baseClassId "0".
        viewModel.getAssessStudentList(
            page, pageSize,
            viewModel.mCacheTerm?.subitemAssessId ?: "",
            "${viewModel.mCacheGrade?.baseSchoolyearId ?: 0}",
            "${viewModel.mCacheClass?.baseClassId ?: 0}",
        )
    }


}

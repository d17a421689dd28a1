/*
 * Shows a refreshable list of approval entries filled with two fixed TestBean rows, and tapping
 * any row opens DailyReviewActivity. The refresh view calls onRefreshData, which has no remote
 * source and only ends the loading state.
 */
package com.beldetec.yxparent.ui.main.fragment.approve

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.TestBean
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.yxparent.R
import com.beldetec.yxteacher.ui.main.fragments.approve.ApproveViewModel

/**
 * 审批
 */
class ApproveFragment : BaseModelFragment<ApproveViewModel, LayoutRefreshListBinding>(),
    CustomRefreshListener {
    override fun layoutId(): Int = R.layout.layout_refresh_list

    /**
     * Created lazily on first use in onViewCreated, after binding exists, and tied to
     * binding.refreshView.
     */
    val mAdapter: AppBaseAdapter<TestBean> by lazy {
        AppBaseAdapter(
            binding.refreshView,
            R.layout.item_approve,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshView.setRefreshListener(this)
        binding.recycler.addItemDecoration(SpacesItemDecoration(10f, 10f))
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = mAdapter
        // The rows are added here rather than in onRefreshData, so refreshing never changes or
        // reloads them.
        mAdapter.addData(TestBean("因病请假学生复课申请",R.drawable.test1))
        mAdapter.addData(TestBean("因病请假学生复课申请",R.drawable.test2))

        // The position is ignored, so every row opens the same review screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            DailyReviewActivity.start(requireContext())
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle, so no data is passed to the fragment.
         */
        fun newInstance(): ApproveFragment {
            val args = Bundle()
            val fragment = ApproveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Finishing the loading right away stops a pull-to-refresh from staying in its loading state,
     * since nothing is fetched.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        //没有远程列表
        binding.refreshView.finishLoading()
    }


}

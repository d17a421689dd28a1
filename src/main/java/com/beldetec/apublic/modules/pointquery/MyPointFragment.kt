/*
 * Shows a paged list of a student's score records inside a pull-to-refresh view. newInstance packs
 * the student id and score type into the arguments. onViewCreated unpacks them, then wires the
 * adapter and the studentDetailLiveData observer. Each refresh or page load asks the view model
 * for records of that student and type. The observer then hands the records to the adapter or
 * shows the empty view.
 */
package com.beldetec.apublic.modules.pointquery

import android.os.Bundle
import android.view.View
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.PointRecordListBean
import com.beldetec.apublic.databinding.FragmentMypointBinding
import com.beldetec.apublic.event.RefreshDataEvent

class MyPointFragment : BaseModelFragment<PointqueryViewModel, FragmentMypointBinding>(),
    CustomRefreshListener {

    var studentId: Int = 0
    var scoreType = 0

    companion object {
        fun newInstance(id: Int, scoreType: Int): MyPointFragment {
            val arg = Bundle()
            arg.putInt("id", id)
            arg.putInt("scoreType", scoreType)
            val fragment = MyPointFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Lazy because it needs binding.refreshView, which exists only once the view is created;
     * initRecycler is the first to touch it.
     */
    val adapter by lazy { AppBaseAdapter<PointRecordListBean>(binding.refreshView, R.layout.items_mypoint) }

    override fun layoutId(): Int {
        return R.layout.fragment_mypoint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys fall back to 0, and so does a fragment created without arguments, which
        // keeps the field defaults.
        arguments?.let {
            studentId = it.getInt("id", 0)
            scoreType = it.getInt("scoreType", 0)
        }
        initRecycler()
    }

    private fun initRecycler() {
        binding.refreshView.setRefreshListener(this)
        binding.recycler.adapter = adapter
        adapter.setEmptyView(viewModel.getEmptyView(0, "暂无记录"))
        // A null result or empty records ends the refresh here and shows the empty view; otherwise
        // notifyData hands the records to the adapter.
        viewModel.studentDetailLiveData.observe(viewLifecycleOwner) {
            if (it == null || it.studentScoreResponseList.records.isNullOrEmpty()) {
                adapter.finishRefreshOrLoad()
                adapter.setEmptyView(viewModel.getEmptyView(0, "暂无记录"))
            } else {
                adapter.notifyData(it.studentScoreResponseList.records)
            }
        }
    }

    /**
     * Called with page and size by the refresh view. Besides requesting the records, it calls
     * loadData on the host when the host is a PointQueryActivity, and it posts
     * RefreshDataEvent(0).
     */
    override fun onRefreshData(page: Int, size: Int) {
        viewModel.getStudentPointDetail(
            studentId,
            scoreType,
            page,
            size
        )
        (activity as? PointQueryActivity)?.loadData()
        EventBusMgr.post(RefreshDataEvent(0))
    }

    override fun loadData() {
        super.loadData()
        // Starts a refresh on refreshView rather than requesting the data directly.
        binding.refreshView.doRefresh()
    }


    override fun hideLoading() {
        super.hideLoading()
        // Ends the refresh or load-more state whenever loading is hidden, including when the
        // observer received records and so did not end it.
        adapter.finishRefreshOrLoad()
    }
}

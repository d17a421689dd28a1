/*
 * Shows the work notices for one lesson, or for all lessons when no lesson id is given, as a
 * refreshable list grouped under header rows. A tap on a record opens the screen that matches its
 * type and status. The lesson id reaches the fragment through the arguments set by newInstance and
 * is read in onViewCreated. After that, the refresh view calls onRefreshData with page numbers,
 * NoticeListViewModel loads the records, and the observer on _uiState pushes the resulting rows
 * into the adapter.
 */
package com.beldetec.yxparent.ui.study.notice.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.WorkNoticeSectionBean
import com.beldetec.yxparent.ui.study.assistant.AssistantWorkActivity
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.ReviewResultActivity

/**
 *desc   : 作业通知Fragment
 */

class NoticeListFragment :
    BaseModelFragment<NoticeListViewModel, LayoutRefreshListBinding>(),
    CustomRefreshListener {

    /**
     * Created lazily, so binding.refreshView is first read in onViewCreated, after the view
     * exists.
     */
    private val noticeListAdapter: AppBaseSectionAdapter<WorkNoticeSectionBean> by lazy {
        AppBaseSectionAdapter(
            binding.refreshView, R.layout.item_work_notice_section,
            R.layout.item_work_notice_list
        )
    }

    /**
     * Null until onViewCreated reads it from the arguments.
     */
    var lessonId: String? = null

    override fun layoutId() = R.layout.layout_refresh_list

    companion object {
        fun newInstance(lessonId: String?): NoticeListFragment {
            val bundle = Bundle()
            // This key must match the one read back in onViewCreated.
            bundle.putString("lessonId", lessonId)
            val fragment = NoticeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires arguments to be present, as newInstance sets them; without them the !! throws.
        lessonId = arguments!!.getString("lessonId")
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = noticeListAdapter
        // The listener is registered before doRefresh, so the first refresh reaches onRefreshData.
        binding.refreshView.setRefreshListener(this)
        binding.refreshView.doRefresh()
        noticeListAdapter.setOnItemClickListener { _, _, position ->
            val item = noticeListAdapter.getItem(position).data
            // Header rows are not records, so taps on them do nothing.
            if (noticeListAdapter.getItem(position).isHeader) {
                return@setOnItemClickListener
            }
            item?.apply {
                val workStatus = status
                // Type 1 is school work: status 0 (not done) opens the work itself, any other
                // status opens the review result. Type 2 opens the assistant screen with the
                // record converted to WorkListBean. Every other type opens the reading plan.
                if (workTypeId == 1) {
                    if (workStatus == 0) {
                        SchoolWorkActivity.startActivity(context!!, workId)
                    } else {
                        ReviewResultActivity.startActivity(context!!, workId)
                    }
                } else if (workTypeId == 2) {
                    AssistantWorkActivity.startActivity(
                        context!!,
                        viewModel.convertData(item)
                    )
                } else {
                    ReadPlanActivity.startActivity(context!!, workId)
                }
            }
        }
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getWorkRecordList(lessonId, page, pageSize)
    }

    /**
     * Each time loading ends, the whole list is redrawn as well.
     */
    override fun hideLoading() {
        super.hideLoading()
        noticeListAdapter.notifyDataSetChanged()
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            _uiState.observe(this@NoticeListFragment) {
                noticeListAdapter.notifyData(it.data)
                // The empty view is set after notifyData, and only when the result is null or has
                // no rows.
                if (it.data.isNullOrEmpty()) {
                    noticeListAdapter.setEmptyView(viewModel.getEmptyView(emptyText = getString(R.string.homework_no_notice)))
                }
            }
        }
    }
}

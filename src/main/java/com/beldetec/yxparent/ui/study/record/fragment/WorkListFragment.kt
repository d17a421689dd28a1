/*
 * Shows one paged, pull-to-refresh list of work records, filtered by the typeId stored in its
 * arguments. The refresh view calls onRefreshData, the view model fetches the page, and the
 * observer fills the adapter. Tapping a row opens a screen chosen by its workTypeId and status.
 * The tapped row is stored per instance and in the shared companion field lastClicked, so a later
 * RefreshDataEvent updates that row in place.
 */
package com.beldetec.yxparent.ui.study.record.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.apublic.event.RefreshDataEvent
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.WorkRecordBean
import com.beldetec.yxparent.ui.study.read.plan.ReadPlanActivity
import com.beldetec.yxparent.ui.study.school.SchoolWorkActivity
import com.beldetec.yxparent.ui.study.school.result.ReviewResultActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 作业列表
 */
class WorkListFragment :
    BaseModelFragment<WorkListViewModel, LayoutRefreshListBinding>(),
    CustomRefreshListener {

    /**
     * This is lazy because binding only exists after the view is created, and it is first used in
     * onViewCreated.
     */
    private val workListAdapter: AppBaseAdapter<WorkRecordBean.RecordsBean> by lazy {
        AppBaseAdapter(binding.refreshView, R.layout.item_work_list)
    }

    var typeId: Int? = null

    override fun useEventBus(): Boolean = true

    override fun layoutId(): Int = R.layout.layout_refresh_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key falls back to -1, which means all types.
        typeId = arguments!!.getInt("typeId", -1)

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = workListAdapter
        binding.refreshView.setRefreshListener(this)
        // Starts the first load at once, which reaches onRefreshData below.
        binding.refreshView.doRefresh()

        workListAdapter.setOnItemClickListener { _, _, position ->
            item = workListAdapter.getItem(position) as WorkRecordBean.RecordsBean
            lastClicked = item
            current = position
            val status = item!!.status
            val workTypeId = item!!.workTypeId
            // For example, workTypeId 1 with status 0 opens SchoolWorkActivity with a converted
            // bean, while status 1 or 2 opens the review result.
            when (workTypeId) {
                1 -> {
                    if (status == 0) {//未做
                        //做作业
                        SchoolWorkActivity.startActivity(context!!, viewModel.convertData(item!!))
                    } else {//已做未批改 已批改
                        //批改结果页面
                        ReviewResultActivity.startActivity(context!!, item!!.workId)
                    }
                }
                // Type 2 first needs a server status check, which the view model runs
                // asynchronously with curActivity as the context.
                2 -> {
                    //教辅作业
                    viewModel.getWorkStatus(curActivity, item!!.workId)
                }
                else -> {
                    //阅读作业
                    ReadPlanActivity.startActivity(context!!, item!!.workId)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.workListLiveData.observe(this) {
            if (it == null) return@observe
            workListAdapter.notifyData(it.records)
            // The empty view is added only when this page's records are null or empty.
            if (it.records.isNullOrEmpty()) {
                workListAdapter.setEmptyView(
                    viewModel.getEmptyView(emptyText = getString(R.string.homework_no_data2))
                )
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()

        // Stops the refresh or load-more indicator whenever loading ends.
        workListAdapter.finishRefreshOrLoad()
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getWorkRecordList(typeId, page, pageSize)
    }

    /**
     * Set on each click together with current, the adapter position that is refreshed for this one
     * row.
     */
    var item: WorkRecordBean.RecordsBean? = null
    var current = 0

    /**
     * Type 2 sets the last clicked record to status 1 and type 3 sets it to status 2. If nothing
     * was clicked, item is null and nothing changes. Every fragment instance receives the event,
     * but only the one holding the most recently clicked record updates its row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDataEvent(message: RefreshDataEvent) {
        // Compares by identity, so fragments that still hold an older item return here and leave
        // their rows unchanged.
        if (item !== lastClicked) return
        when (message.type) {
            2 -> {//做作业
                item?.run {
                    status = 1
                    workListAdapter.notifyItemChanged(current)
                }
            }
            3 -> {//修改作业
                item?.run {
                    status = 2
                    workListAdapter.notifyItemChanged(current)
                }
            }
        }
    }

    companion object {
        private var lastClicked: WorkRecordBean.RecordsBean? = null

        /**
         * 工厂
         */
        fun newInstance(typeId: Int): WorkListFragment {
            val workListFragment = WorkListFragment()
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            workListFragment.arguments = bundle
            return workListFragment
        }
    }
}

/*
 * Lists the records of one clock-in task page by page through the refresh view. The refresh view
 * calls onRefreshData for each page, and the view model's clockLiveData hands the rows to the
 * adapter. The fragment registers on the default EventBus when its view is created and unregisters
 * when the view is destroyed, so it only listens while it has a view. In that window, a submit
 * event from the detail tab triggers a fresh refresh.
 */
package com.beldetec.apublic.modules.clock.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockRecordBean
import com.beldetec.apublic.databinding.FragmentClockRecordBinding
import com.beldetec.apublic.event.ClockListEvent
import com.beldetec.apublic.modules.clock.detail.ClockDetailActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 打卡记录: the days of one clock-in task, newest first, paged. A row opens that day's answers.
 */
class ClockRecordFragment : BaseModelFragment<ClockFragmentViewModel, FragmentClockRecordBinding>(),
    CustomRefreshListener {

    private var clockinId = 0

    private val recordAdapter by lazy {
        // The adapter is tied to the refresh view and is lazy, so it is built only after binding
        // exists.
        AppBaseAdapter<ClockRecordBean>(binding.refreshView, R.layout.item_clock_record)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_clock_record
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView; a recreated view registers again without
        // duplicates.
        EventBus.getDefault().register(this)
        clockinId = arguments?.getInt("clockinId") ?: 0
        binding.recycler.adapter = recordAdapter
        binding.refreshView.setRefreshListener(this)
        recordAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = recordAdapter.getItem(position)
                // Opens the detail for this task with the row's date and weekday.
                ClockDetailActivity.start(curContext, clockinId, item.clockinDate, item.weekly)
            }
        })
    }

    override fun loadData() {
        // Starting the refresh makes the refresh view call onRefreshData.
        binding.refreshView.doRefresh()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.clockLiveData.observe(this) {
            // The adapter receives every page, including an empty one.
            recordAdapter.notifyData(it)
            // The empty view is set only when no rows are left after a page.
            if (recordAdapter.data.isEmpty()) {
                recordAdapter.setEmptyView(viewModel.getEmptyView(content = "暂无打卡记录"))
            }
        }
        // A failed page still ends the pull-to-refresh or load-more state.
        viewModel.initError(this) { recordAdapter.finishRefreshOrLoad() }
    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        // The page and page size come from the refresh view.
        viewModel.getClockRecord(clockinId, page, pageSize)
    }

    /** A submit on the detail tab adds today's record. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClockListEvent(event: ClockListEvent) {
        // Other event types are ignored.
        if (event.type == ClockListEvent.DO_SUBMIT_ACTION) {
            binding.refreshView.doRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(clockinId: Int): ClockRecordFragment {
            val fragment = ClockRecordFragment()
            val bundle = Bundle()
            bundle.putInt("clockinId", clockinId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

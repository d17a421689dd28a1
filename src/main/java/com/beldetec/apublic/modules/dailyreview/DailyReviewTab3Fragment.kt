/*
 * Shows a calendar, grade and class pickers, and a paged, refreshable list of class evaluation
 * statistics, where each row holds a five-column grid of attachment images. A refresh on the
 * refresh view calls onRefreshData, which asks the view model for statistics using the selected
 * calendar date and mClassId. The result comes back through classEvalutionStatisticsLivedata into
 * mAdapter, and hideLoading ends the refresh or load-more state. mClassId is shared state, written
 * by the grade and class observers and read on every refresh, so the picker observers must have
 * run for the query to use the chosen class.
 */
package com.beldetec.apublic.modules.dailyreview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.databinding.FragmentDailyReviewTab3Binding
import com.beldetec.apublic.databinding.ItemDailyReviewTab3Binding
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.utils.dateString
import com.beldetec.im.utils.ImagePathHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DailyReviewTab3Fragment : BaseModelFragment<DailyReviewViewModel, FragmentDailyReviewTab3Binding>(), OnSingleClickListener, CustomRefreshListener {

    companion object {
        /**
         * The arguments bundle is empty, so the fragment reads nothing from it.
         */
        fun newInstance(): DailyReviewTab3Fragment {
            val args = Bundle()
            val fragment = DailyReviewTab3Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Class id sent with each statistics request; it starts at 0 until an observer sets it.
     */
    private var mClassId = 0

    override fun onClick(v: View) {
        // Explicitly uses OnSingleClickListener's default onClick for views whose listener is this
        // fragment through the binding.
        super<OnSingleClickListener>.onClick(v)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_daily_review_tab3
    }

    /**
     * The statistics observer and adapter are set up here; initRecycler is the first to touch
     * mAdapter, so the lazy adapter is built once binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this

        initCalendar()
        initObserve()
        initRecycler()
    }

    override fun initObserver() {
        super.initObserver()
        // The grade id is stored in mClassId and is later overwritten by a class id; no refresh is
        // started here.
        viewModel.gradeLiveData.observe(viewLifecycleOwner) {
            binding.tvGrade.text = it.baseSchoolyearName
            mClassId = it.baseSchoolyearId
        }
        viewModel.classLiveData.observe(viewLifecycleOwner) {
            // With no class, mClassId keeps the earlier grade or class id, and the refresh below
            // still runs with it.
            if (it == null) {
                binding.tvClass.text = "暂无班级"
            } else {
                binding.tvClass.text = it.baseClassName
                mClassId = it.baseClassId
            }
            binding.refreshView.doRefresh()
        }
    }

    override fun loadData() {
        super.loadData()

        // Loads classes for the stored history selection, then refreshes so the list loads for the
        // current date.
        viewModel.getClassList(viewModel.getHistorySelect(), true)
        binding.refreshView.doRefresh()
    }

    private fun initRecycler() {
        binding.recyclerView.adapter = mAdapter
        binding.refreshView.setRefreshListener(this)
        mAdapter.setEmptyView(R.layout.daily_empty_layout)
    }

    private fun initCalendar() {
        // Today's date is marked with a yellow scheme, and the header shows the year followed by 年
        // and the month followed by 月.
        binding.calendarView.scrollToCurrent()
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val day = binding.calendarView.curDay
        binding.calendarView.addSchemeDate(DailyCalendar.getSchemeCalendar(year, month, day, ContextCompat.getColor(requireContext(), R.color.colorYellow1)))
        binding.tvDate.text = year.toString() + "年" + month + "月"
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "${year}年${month}月"
        }
        // 选择日期改变
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Each selection, tapped or not, reloads the list for the new date through the refresh
            // view.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                binding.refreshView.doRefresh()
            }
        })
        // 展开/闭合  日历
        binding.calendarView.setOnViewChangeListener { isMonthView ->
            if (isMonthView) {
                // Month view shows the up divider, week view the down one.
                binding.imgDiverLine.setImageResource(R.drawable.dividinglineup)
            } else {
                binding.imgDiverLine.setImageResource(R.drawable.dividinglinedown)
            }
        }
    }

    override fun onRefreshData(pageNumber: Int, pageSize: Int) {
        // The selected calendar date is converted with dateString and sent along with the paging
        // values from the refresh view.
        val calendar = binding.calendarView.selectedCalendar
        viewModel.getEvalutionStatistics(mClassId, calendar.dateString(), pageNumber, pageSize)
    }

    /**
     * 条目适配器
     */
    val mAdapter: AppBaseAdapter<ClassEvalutionStatisticsBean> by lazy {
        // Built with binding.refreshView, so it must not be accessed before the binding exists.
        object : AppBaseAdapter<ClassEvalutionStatisticsBean>(binding.refreshView, R.layout.item_daily_review_tab3) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ClassEvalutionStatisticsBean) {
                super.convert(holder, item)
                // A new image adapter is made for every bound row, so image lists are never shared
                // between rows.
                val imgAdapter: AppBaseAdapter<String> by lazy {
                    AppBaseAdapter<String>(R.layout.item_daily_tab2_image)
                }
                val bind = getViewDataBinding(holder) as ItemDailyReviewTab3Binding?
                bind?.itemRecycler?.let {
                    val layoutManager = GridLayoutManager(curContext, 5) //设置为5列
                    it.layoutManager = layoutManager
                    it.adapter = imgAdapter
                    splitList(item.annex, imgAdapter)
                }
                // The tapped position indexes into the list of cover paths, so ImageActivity opens
                // on that same image.
                imgAdapter.setOnItemClickListener { adapter, view, position ->
                    val list: List<String> = imgAdapter.data.map { str ->
                        ImagePathHelper.getImageCover(str)
                    }
                    ImageActivity.startActivity(curContext, list, position)
                }
            }

            private fun splitList(annex: String?, adapter: AppBaseAdapter<String>) {
                // For example, an annex of a,b,c gives three image entries; when annex is null or
                // empty, no list is set on the adapter.
                val split = annex?.split(",")
                val attachments = ArrayList<String>()
                if (!TextUtils.isEmpty(annex) && split != null) {
                    for (s in split) {
                        attachments.add(s)
                    }
                    adapter.setNewInstance(attachments)
                }
            }
        }
    }

    /**
     * 展开、还原  日历
     */
    private fun enpandOrShrink() {
        // Toggles between the expanded month view and the shrunk layout.
        if (binding.calendarLayout.isExpand) {
            binding.calendarLayout.shrink()
        } else {
            binding.calendarLayout.expand()
        }
    }

    private fun initObserve() {
        viewModel.classEvalutionStatisticsLivedata.observe(viewLifecycleOwner){
            mAdapter.notifyData(it)
            // A null or empty result sets the empty layout again after notifyData.
            if (it == null || it.isEmpty()){
                mAdapter.setEmptyView(R.layout.daily_empty_layout)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun hideLoading() {
        // Finishes the list's refresh or load-more state before the base class hides its loading
        // UI.
        mAdapter.finishRefreshOrLoad()
        super.hideLoading()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // The divider row toggles the calendar, while the grade and class labels open their
            // popup pickers anchored to themselves.
            R.id.line_view ->
                //日历展开、缩回
                enpandOrShrink()
            R.id.tvGrade ->
                viewModel.openGradePopWindow(requireContext(), binding.tvGrade, true)
            R.id.tvClass ->
                viewModel.openCLassPopWindow(requireContext(), binding.tvClass, true)
        }
    }
}

/*
 * Shows a daily ranking screen that pairs a calendar with a list of class evaluation statistics
 * loaded by DailyReviewViewModel. Data moves one way: loadData or a calendar selection asks the
 * view model for one date's statistics. The observer in initObserver then pushes the emitted list
 * into itemAnouncementAdapter. Each outer row builds its own nested adapter for that row's class
 * items. initData fetches, attaches the adapter and wires the calendar, and onResume calls it
 * again.
 */
package com.beldetec.apublic.modules.dailyreview

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.beans.ClassItem
import com.beldetec.apublic.databinding.ActivityDailyReviewAnouncementBinding
import com.beldetec.apublic.databinding.ItemDailyReviewAnouncenmentBinding
import com.beldetec.apublic.databinding.ItemDailyTab3ClassBinding
import com.beldetec.apublic.utils.dateString
import com.beldetec.apublic.utils.plainString
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DailyReviewAnouncementActivity :
    BaseModelActivity<DailyReviewViewModel, ActivityDailyReviewAnouncementBinding>() {
    /**
     * Lazy, so the same outer adapter is reused each time initData reattaches it to the recycler.
     */
    val itemAnouncementAdapter: AppBaseAdapter<ClassEvalutionStatisticsBean> by lazy {
        object :
            AppBaseAdapter<ClassEvalutionStatisticsBean>(R.layout.item_daily_review_anouncenment) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>, item: ClassEvalutionStatisticsBean
            ) {
                super.convert(holder, item)
                // A fresh inner adapter is built on every bind, so nested lists of different outer
                // rows never share data.
                val innerAdapter = object :
                    AppBaseAdapter<ClassItem>(R.layout.item_daily_tab3_class) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ViewDataBinding>, item: ClassItem
                    ) {
                        super.convert(holder, item)
                        (getViewDataBinding(holder) as ItemDailyTab3ClassBinding?)?.leftshow = holder.bindingAdapterPosition == 0
                        (getViewDataBinding(holder) as ItemDailyTab3ClassBinding?)?.rightshow = holder.bindingAdapterPosition == itemCount - 1
                        (getViewDataBinding(holder) as ItemDailyTab3ClassBinding?)?.itemTvScore?.text = item.totalScore?.plainString()

                    }
                }

                val bind = getViewDataBinding(holder) as ItemDailyReviewAnouncenmentBinding?
                bind?.itemRecycler?.apply {
                    adapter = innerAdapter
                    // classData receives a copy of the row's list, so later changes to the bean's
                    // list do not reach the inner adapter.
                    classData(item.classItemList?.toMutableList(), innerAdapter)
                }
            }

            //数据处理
            private fun classData(
                classItemList: MutableList<ClassItem>?,
                adapter: AppBaseAdapter<ClassItem>
            ) {
                val list = ArrayList<ClassItem>()
                // On a null list the data is not replaced, so the newly attached inner adapter
                // stays empty.
                if (classItemList != null) {
                    classItemList.forEach {
                        list.add(it)
                    }
                    adapter.setNewInstance(list)
                }
            }

        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the first date shown comes from loadData.
            context.startActivity(
                Intent(
                    context, DailyReviewAnouncementActivity::class.java
                )
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_daily_review_anouncement
    }

    override fun initData() {
        super.initData()

        loadData()
        initRecycler()
        initCalendar()
    }

    //请求接口数据
    private fun loadData() {
        titleBean.title = "日评榜"
        // The first request's date comes from dateString() called inside the calendar view's
        // scope, while later selections send the selected Calendar's own dateString().
        binding.calendarView.run {
            viewModel.getClassEvalutionStatistics(dateString())
        }


    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            adapter = itemAnouncementAdapter
        }
        // The empty layout shows until the observer delivers a non-empty list.
        itemAnouncementAdapter.setEmptyView(R.layout.daily_empty_layout)
    }

    private fun initCalendar() {
        binding.calendarView.run {
            // Scrolling to today first makes the cur* fields below describe the current day, which
            // is then marked in the colorYellow1 scheme.
            scrollToCurrent()
            val year = binding.calendarView.curYear
            val month = binding.calendarView.curMonth
            val day = binding.calendarView.curDay
            val color = ContextCompat.getColor(
                this@DailyReviewAnouncementActivity, R.color.colorYellow1
            )
            binding.calendarView.addSchemeDate(
                DailyCalendar.getSchemeCalendar(
                    year, month, day, color
                )
            )
            binding.tvDate.text = "${year}年${month}月"
            // A month change only relabels the header; no data is fetched until a day is selected.
            setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                override fun onMonthChange(year: Int, month: Int) {
                    binding.tvDate.text = "${year}年${month}月"
                }

            })
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                // isClick is ignored, so programmatic selections also trigger a fetch for that
                // date.
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    viewModel.getClassEvalutionStatistics(calendar.dateString())
                }
            })
        }
        binding.lineView.setOnClickListener {
            if (it.id == R.id.line_view) {
                //展开或收起
                enpandOrShrink()
            }
        }
        // The flag passed here chooses the divider image: true shows dividinglineup, false shows
        // dividingline.
        binding.calendarView.setOnViewChangeListener {
            if (it) {
                binding.imgDiverLine.setImageResource(R.drawable.dividinglineup)
            } else {
                binding.imgDiverLine.setImageResource(R.drawable.dividingline)
            }

        }
    }

    private fun enpandOrShrink() {
        // Toggles the calendar: an expanded layout shrinks, a shrunk one expands.
        if (binding.calendarLayout.isExpand)
            binding.calendarLayout.shrink()
        else
            binding.calendarLayout.expand()
    }

    //监听livedata
    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            classEvalutionStatisticsLivedata.observe(this@DailyReviewAnouncementActivity, {
                // Each emission replaces the whole list; a null value clears it.
                itemAnouncementAdapter.setNewInstance(it?.toMutableList())
                // The empty layout is set again whenever the result is null or empty.
                if (it.isNullOrEmpty()) {
                    itemAnouncementAdapter.setEmptyView(R.layout.daily_empty_layout)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen runs initData again: it refetches, reattaches the adapter,
        // re-adds today's scheme and replaces the listeners.
        initData()
    }
}

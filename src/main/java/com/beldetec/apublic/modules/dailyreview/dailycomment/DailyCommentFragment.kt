/*
 * Shows a calendar and, for the chosen day, a list of class evaluation statistics, each row
 * holding one or two nested lists of class items whose cells open a details screen. loadData asks
 * the view model for the calendar's current date, then sets up the outer adapter and the calendar.
 * Results arrive through the LiveData observed in initObserver, which replaces the outer adapter's
 * data. Picking a day stores it in mCurSelDate and asks again. The click handlers in the nested
 * lists read mCurSelDate when they fire.
 */
package com.beldetec.apublic.modules.dailyreview.dailycomment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.beans.ClassItem
import com.beldetec.apublic.databinding.FragmentDailyCommentBinding
import com.beldetec.apublic.databinding.ItemDailyReviewAnouncenmentBinding
import com.beldetec.apublic.databinding.ItemDailyTab3ClassBinding
import com.beldetec.apublic.modules.dailyreview.DailyCalendar
import com.beldetec.apublic.modules.dailyreview.DailyReviewDetailsActivity
import com.beldetec.apublic.modules.dailyreview.DailyReviewViewModel
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.dateString
import com.beldetec.apublic.utils.plainString
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DailyCommentFragment : BaseModelFragment<DailyReviewViewModel, FragmentDailyCommentBinding>() {
    /**
     * Built on first access, which is initRecycler or the first LiveData emission. Each convert
     * call builds fresh nested adapters for the row it binds.
     */
    val mAdapter: AppBaseAdapter<ClassEvalutionStatisticsBean> by lazy {
        object :
            AppBaseAdapter<ClassEvalutionStatisticsBean>(R.layout.item_daily_review_anouncenment) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                topItem: ClassEvalutionStatisticsBean
            ) {
                super.convert(holder, topItem)
                // A new adapter is made each time a row is bound, so nested lists never share data
                // between rows. The lazy wrapper gains nothing here, because value is read at once
                // below.
                val itemAdapterA = lazy {
                    object : AppBaseAdapter<ClassItem>(R.layout.item_daily_tab3_class) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ViewDataBinding>,
                            item: ClassItem
                        ) {
                            super.convert(holder, item)
                            val viewDataBinding = getViewDataBinding(holder)
                            if (viewDataBinding is ItemDailyTab3ClassBinding) {
                                // leftshow marks only the first cell and rightshow only the last.
                                // With three items, position 0 gets leftshow and position 2 gets
                                // rightshow. A single item gets both.
                                viewDataBinding.leftshow = holder.bindingAdapterPosition == 0
                            }
                            val viewDataBinding2 = getViewDataBinding(holder)
                            if (viewDataBinding2 is ItemDailyTab3ClassBinding) {
                                viewDataBinding2.rightshow = holder.bindingAdapterPosition == itemCount - 1
                            }
                            val itemTvScore = (getViewDataBinding(holder) as? ItemDailyTab3ClassBinding)?.itemTvScore
                            // A null totalScore leaves the text null, so the score cell shows as
                            // empty.
                            itemTvScore?.text = item.totalScore?.plainString()

                            (getViewDataBinding(holder) as ItemDailyTab3ClassBinding).root.setOnClickListener {
                                // mCurSelDate is read when the click happens, not when the row was
                                // bound. The title joins the row's name and the class name with no
                                // separator.
                                DailyReviewDetailsActivity.start(
                                    curActivity,
                                    mCurSelDate,
                                    topItem.name + item.baseClassName,
                                    item.baseClassId.toString()
                                )
                            }
                        }

                    }
                }
                // Same binding, edge flags and click handling as list A, but fed from
                // classItemBList.
                val itemAdapterB = lazy {
                    object : AppBaseAdapter<ClassItem>(R.layout.item_daily_tab3_class) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ViewDataBinding>,
                            item: ClassItem
                        ) {
                            super.convert(holder, item)
                            val viewDataBinding = getViewDataBinding(holder)
                            if (viewDataBinding is ItemDailyTab3ClassBinding) {
                                viewDataBinding.leftshow = holder.bindingAdapterPosition == 0
                            }
                            val viewDataBinding2 = getViewDataBinding(holder)
                            if (viewDataBinding2 is ItemDailyTab3ClassBinding) {
                                viewDataBinding2.rightshow = holder.bindingAdapterPosition == itemCount - 1
                            }
                            val itemTvScore = (getViewDataBinding(holder) as? ItemDailyTab3ClassBinding)?.itemTvScore
                            itemTvScore?.text = item.totalScore?.plainString()

                            (getViewDataBinding(holder) as ItemDailyTab3ClassBinding).root.setOnClickListener {
                                DailyReviewDetailsActivity.start(
                                    curActivity,
                                    mCurSelDate,
                                    topItem.name + item.baseClassName,
                                    item.baseClassId.toString()
                                )
                            }
                        }

                    }
                }

                (getViewDataBinding(holder) as? ItemDailyReviewAnouncenmentBinding)?.itemRecyclerA?.let {
                    it.adapter = itemAdapterA.value
                    // A null classItemAList makes classData return without setting data, so the
                    // fresh adapter stays empty.
                    classData(topItem.classItemAList?.toMutableList(), itemAdapterA.value)
                }
                // The B section is hidden for a null or empty list and shown and filled otherwise.
                if (topItem.classItemBList.isNullOrEmpty()) {
                    (getViewDataBinding(holder) as? ItemDailyReviewAnouncenmentBinding)?.llB?.visibility = View.GONE

                } else {
                    (getViewDataBinding(holder) as? ItemDailyReviewAnouncenmentBinding)?.llB?.visibility = View.VISIBLE

                    (getViewDataBinding(holder) as? ItemDailyReviewAnouncenmentBinding)?.itemRecyclerB?.let {
                        it.adapter = itemAdapterB.value
                        classData(topItem.classItemBList?.toMutableList(), itemAdapterB.value)
                    }
                }

            }

            // Copies the class items into a fresh list and hands it to the adapter.
            private fun classData(
                classItemList: MutableList<ClassItem>?,
                itemAdapter: AppBaseAdapter<ClassItem>
            ) {
                // Copying into a new list means that later changes made by the adapter do not
                // reach the bean's own list.
                val mList = mutableListOf<ClassItem>()
                classItemList?.let {
                    for (classItem in it) {
                        mList.add(classItem)
                    }
                    itemAdapter.setNewInstance(
                        mList
                    )

                }
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): DailyCommentFragment {
            val args = Bundle()
            val fragment = DailyCommentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_daily_comment
    }

    override fun loadData() {
        super.loadData()
        // The request is sent before the adapter is set up, so a result delivered before
        // initRecycler would still reach mAdapter, because it is created lazily.
        viewModel.getClassEvalutionStatistics(binding.calendarView.dateString())

        initRecycler()
        initCalendar()
    }

    private fun initRecycler() {
        binding.recyclerView.adapter=mAdapter
        // This shows until the first result arrives. The observer sets it again whenever a result
        // is empty.
        mAdapter.setEmptyView(R.layout.daily_empty_layout)
    }

    /**
     * Holds an empty string until initCalendar fills it with the current date. After that it
     * follows each calendar selection.
     */
    var mCurSelDate = ""
    private fun initCalendar() {
        // Scrolls to today and marks today with a yellow scheme entry. The title shows the current
        // year and month.
        binding.calendarView.scrollToCurrent()
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val day = binding.calendarView.curDay
        mCurSelDate = DateTimeUtil.getCurDateStr()
        binding.calendarView.addSchemeDate(
            DailyCalendar.getSchemeCalendar(
                year,
                month,
                day,
                ContextCompat.getColor(requireContext(), R.color.colorYellow1)
            )
        )
        // The month is printed with no zero padding, so month 3 shows as "3".
        binding.tvDate.text = year.toString() + "年" + month + "月"
        // Keeps the title in step with the month being viewed. The title does not follow the
        // selected day.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = year.toString() + "年" + month + "月"

        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Every selection reloads the statistics, whether made by click or by code.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mCurSelDate = calendar.dateString()
                viewModel.getClassEvalutionStatistics(calendar.dateString())

            }

        })
        // Tapping the line view toggles the calendar layout between expanded and shrunk.
        binding.lineView.setOnClickListener {
            when (it.id) {
                R.id.line_view -> expandOrShrink()
            }
        }
        binding.calendarView.setOnViewChangeListener(object : CalendarView.OnViewChangeListener {
            override fun onViewChange(isMonthView: Boolean) {

                // Swaps the divider image to match the month view or the week view.
                if (isMonthView) {

                    binding.imgDiverLine.setImageResource(R.drawable.dividinglineup)
                } else {
                    binding.imgDiverLine.setImageResource(R.drawable.dividinglinedown)

                }

            }
        })
    }

    private fun expandOrShrink() {
        if (binding.calendarLayout.isExpand) {
            binding.calendarLayout.shrink()
        } else {
            binding.calendarLayout.expand()
        }
    }


    override fun initObserver() {
        super.initObserver()
        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed. Each
        // emission replaces all rows.
        viewModel.classEvalutionStatisticsLivedata.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(R.layout.daily_empty_layout)
            }
        }
    }



}

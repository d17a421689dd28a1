/*
 * Shows a week-by-week ranking list for one year and lets the user step between weeks, crossing
 * into the previous or next year at either end. loadData sets up the list and calls
 * getCurYearData, which asks the view model for that year's weeks. The weeksLivaData observer
 * stores those weeks, picks which one to show, and requests its ranking data. The weekDataLivaData
 * observer then fills the adapter. The isNextWeek and isLastWeek flags must be set before a year's
 * weeks are requested, so the observer knows which end of the new year to open on.
 */
package com.beldetec.apublic.modules.dailyreview.dailycomment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.WeekRankBean
import com.beldetec.apublic.beans.WeeksBean
import com.beldetec.apublic.databinding.FragmentWeekCommentBinding
import com.beldetec.apublic.databinding.ItemWeekRankBinding
import com.beldetec.apublic.databinding.ItemWeekRankChildBinding
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.loge

class WeekCommentFragment : BaseModelFragment<WeekRankViewModel, FragmentWeekCommentBinding>() {
    companion object {
        fun newInstance() = WeekCommentFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * 当前显示的哪年
     */
    var mCurYear = ""

    /**
     * 当前显示的周索引
     */
    var mCurWeekIndex = 0

    /**
     * 是否点击下一周跳到了下一年
     */
    var isNextWeek = false

    /**
     * 是否点击上一周跳到了上一年
     */
    var isLastWeek = false

    /**
     * 当前年份的周集合
     */
    private val mWeeks = arrayListOf<WeeksBean>()

    /**
     * Outer list adapter: for each ranking item, convert builds two new child adapters, one for
     * classItemAList and one for classItemBList. Each child row shows its 1-based position, so
     * layoutPosition 0 is shown as "1".
     */
    val mAdapter by lazy {
        object : AppBaseAdapter<WeekRankBean>(R.layout.item_week_rank) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, topItem: WeekRankBean) {
                super.convert(holder, topItem)
                val itemAdapterA by lazy {
                    object : AppBaseAdapter<WeekRankBean.ClassData>(R.layout.item_week_rank_child) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ViewDataBinding>,
                            item: WeekRankBean.ClassData
                        ) {
                            super.convert(holder, item)
                            (getViewDataBinding(holder) as ItemWeekRankChildBinding?)?.setIndex((holder.layoutPosition + 1).toString())
                            (getViewDataBinding(holder) as ItemWeekRankChildBinding?)?.root!!.setOnClickListener {
                            }
                        }
                    }
                }
                val itemAdapterB by lazy {
                    object : AppBaseAdapter<WeekRankBean.ClassData>(R.layout.item_week_rank_child) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ViewDataBinding>,
                            item: WeekRankBean.ClassData
                        ) {
                            super.convert(holder, item)
                            (getViewDataBinding(holder) as ItemWeekRankChildBinding?)?.setIndex((holder.layoutPosition + 1).toString())
                            (getViewDataBinding(holder) as ItemWeekRankChildBinding?)?.root!!.setOnClickListener {
                            }
                        }
                    }
                }

                (getViewDataBinding(holder) as ItemWeekRankBinding?)?.itemRecyclerA?.apply {
                    adapter = itemAdapterA
                    itemAdapterA.setNewInstance(topItem.classItemAList.toMutableList())
                }
                // Both branches set visibility explicitly because row views are reused. A row that
                // had hidden llB for an empty B list would otherwise stay hidden when it is
                // rebound to an item that has B entries.
                if (topItem.classItemBList == null || topItem.classItemBList.isEmpty()) {
                    (getViewDataBinding(holder) as ItemWeekRankBinding?)?.llB?.apply {
                        visibility = View.GONE
                    }
                } else {
                    (getViewDataBinding(holder) as ItemWeekRankBinding?)?.llB?.apply {
                        visibility = View.VISIBLE
                    }
                    (getViewDataBinding(holder) as ItemWeekRankBinding?)?.itemRecyclerB?.apply {
                        adapter = itemAdapterB
                        itemAdapterB.setNewInstance(topItem.classItemBList.toMutableList())
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_week_comment
    }

    override fun loadData() {
        super.loadData()
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                15.0f, 10.0f, ContextCompat.getColor(requireContext(), R.color.sc_gray_bg)
            )
        )

        GradientDrawableHelper.with(binding.llTime)
            .setCornerRadius(DimensionUtil.dip2px(20.0f))
            .setColor(R.color.c_102196f3)
        getCurYearData()
    }

    /**
     * Resets to the current year with both flags unset, so the weeks observer will choose the week
     * flagged by isNewWeek. The tvBackCurWeek button also uses this to jump back to the current
     * week.
     */
    private fun getCurYearData() {
        mCurYear = DateTimeUtil.getYear()
        binding.setYear("${mCurYear}年")
        viewModel.getWeekByMonth(mCurYear)
    }

    override fun initObserver() {
        super.initObserver()
        // Runs each time a year's week list arrives, whether on first load, after a year change,
        // or after returning to the current year.
        viewModel.weeksLivaData.observe(this) {
            mWeeks.clear()
            mWeeks.addAll(it)
            // After moving forward past the last week, open on the new year's first week. After
            // moving back past the first week, open on its last week.
            if (isNextWeek) {
                mCurWeekIndex = 0
            } else if (isLastWeek) {
                mCurWeekIndex = mWeeks.size - 1
            } else {
                // Keeps the last index whose isNewWeek is 1. If no week is flagged, mCurWeekIndex
                // keeps whatever value it had before.
                mWeeks.forEachIndexed { index, any ->
                    if (any.isNewWeek == 1) {
                        mCurWeekIndex = index
                    }
                }
            }
            // Cleared here so that later loads of a year fall back to the isNewWeek choice unless
            // a button sets a flag again.
            isNextWeek = false
            isLastWeek = false
            loge("当前周weeksLivaData---$mCurWeekIndex")
            val model = mWeeks[mCurWeekIndex]
            binding.tvCurWeek.text = model.weekRange
            viewModel.getWeekData(date = model.weekDate, id = model.weekId)
        }
        viewModel.weekDataLivaData.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
            binding.recyclerView.scrollToPosition(0)//列表滚到顶部
            // The empty view is only installed when the result is null or has no rows.
            if (it == null || it.isEmpty()) {
                mAdapter.setEmptyView(viewModel.getEmptyView(emptyText = "暂无记录"))
            }
        }
        // Steps one week back within the cached mWeeks. Going below 0 switches to the previous
        // year instead. For example, index 0 in year "2024" becomes -1, the year becomes "2023",
        // and isLastWeek makes the observer open that year's last week.
        binding.ivLastWeek.setOnClickListener {
            mCurWeekIndex--
            loge("当前周ivLastWeek---$mCurWeekIndex")
            if (mCurWeekIndex < 0) {
                isLastWeek = true
                mCurYear = "${mCurYear.toInt() - 1}"
                binding.setYear("${mCurYear}年")
                viewModel.getWeekByMonth(mCurYear)
            } else {
                val model = mWeeks[mCurWeekIndex]
                binding.tvCurWeek.text = model.weekRange
                viewModel.getWeekData(date = model.weekDate, id = model.weekId)
            }
        }
        // Mirror of the back button. Going from index size-1 to size switches to the next year,
        // and isNextWeek makes the observer open that year's first week, at index 0.
        binding.ivNextWeek.setOnClickListener {
            mCurWeekIndex++
            loge("当前周ivNextWeek---$mCurWeekIndex")
            if (mCurWeekIndex >= mWeeks.size) {
                isNextWeek = true
                mCurYear = "${mCurYear.toInt() + 1}"
                binding.setYear("${mCurYear}年")
                viewModel.getWeekByMonth(mCurYear)
            } else {
                val model = mWeeks[mCurWeekIndex]
                binding.tvCurWeek.text = model.weekRange
                viewModel.getWeekData(date = model.weekDate, id = model.weekId)
            }
        }
        binding.tvBackCurWeek.setOnClickListener {
            getCurYearData()
        }
    }
}

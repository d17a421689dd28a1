/*
 * Shows a calendar and, for the selected day, a list of evaluation records loaded through
 * DailyReviewViewModel, each with a grid of attachment images and edit and withdraw actions.
 * Picking a date stores it in curSelectDate and asks the view model for that day's records. The
 * observer on evalutionRecordByDateLivedata then replaces the adapter's list. A confirmed withdraw
 * calls rejectEvalutionRecord, and each emission of withDrawDateLivedata reloads the same date.
 * onViewCreated runs initCalendar before initData so that the first request uses the calendar's
 * date string rather than the empty initial value.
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
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.EvalutionRecordByDateBean
import com.beldetec.apublic.databinding.FragmentDailyReviewTab2Binding
import com.beldetec.apublic.databinding.ItemDailyReviewTab2Binding
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.apublic.utils.dateString
import com.beldetec.im.utils.ImagePathHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DailyReviewTab2Fragment :
    BaseModelFragment<DailyReviewViewModel, FragmentDailyReviewTab2Binding>() {

    companion object{

        fun newInstance() : DailyReviewTab2Fragment{
            val args = Bundle()


            val fragment = DailyReviewTab2Fragment()
            fragment.arguments = args

            return  fragment
        }
    }


    /**
     * Created lazily on first access, from initRecycler or the observer. It registers tvEditAnnex
     * and tvWithdraw as child click views, which initRecycler handles.
     */
    val dailytab2Adpter: AppBaseAdapter<EvalutionRecordByDateBean>  by lazy {
        object : AppBaseAdapter<EvalutionRecordByDateBean>(R.layout.item_daily_review_tab2) {
            init {
                addChildClickViewIds(R.id.tvEditAnnex , R.id.tvWithdraw)
            }
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: EvalutionRecordByDateBean
            ) {

                super.convert(holder,item)

                // A fresh image adapter is built on every bind, so a recycled row never shows the
                // previous item's images.
                val item2Adapter : AppBaseAdapter<String> by lazy {
                    AppBaseAdapter<String>(R.layout.item_daily_tab2_image)
                }

                getViewDataBinding<ItemDailyReviewTab2Binding>(holder)?.itemRecycler?.apply {
                    // Five images per grid row.
                    layoutManager = GridLayoutManager(curContext, 5)
                    adapter = item2Adapter
                    // splitList leaves the new adapter empty when annex is null or empty, so that
                    // row shows no images.
                    splitList(item.annex,item2Adapter)
                }

                // Opens ImageActivity with the cover paths of every image in this row, starting at
                // the tapped one.
                item2Adapter.setOnItemClickListener { adapter, view, position ->
                    val coverList =
                        item2Adapter.data.map { ImagePathHelper.getImageCover(it) }
                    ImageActivity.startActivity(
                        curContext,
                        coverList,
                        position
                    )
                }


            }
        }
    }

    /**
     * Splits a comma-separated list: "a.jpg,b.jpg" gives two entries, and a trailing comma adds an
     * empty entry. A null or empty string leaves the adapter untouched.
     */
    fun splitList(str: String?, item2Adapter: AppBaseAdapter<String>) {
         val list = str?.split(",")
        val itemList = ArrayList<String>()
        if(!TextUtils.isEmpty(str) && list !==null)
        {
            list.forEach {
                itemList.add(it)
            }
            item2Adapter.setNewInstance(itemList)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_daily_review_tab2
    }

    var curSelectDate = ""

    private fun initObserve() {
        viewModel.evalutionRecordByDateLivedata.observe(viewLifecycleOwner) {
            // A null result is passed on as null, and the empty view is set again whenever the
            // list is null or empty.
            dailytab2Adpter.setNewInstance(it?.toMutableList())
            if(it==null || it.isEmpty())
            {
                dailytab2Adpter.setEmptyView(R.layout.daily_empty_layout)
            }
        }

        // Any emission after a withdraw re-fetches the records for the current curSelectDate.
        viewModel.withDrawDateLivedata.observe(viewLifecycleOwner){
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCalendar()
        initData()
        initObserve()
        initRecycler()

    }

    private fun initData() {
        viewModel.getEvalutionRecordByDate(curSelectDate)
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            adapter = dailytab2Adpter

            dailytab2Adpter.setEmptyView(R.layout.daily_empty_layout)

            dailytab2Adpter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvEditAnnex) {
                    AnnexEditingActivity.start(requireContext(),dailytab2Adpter.data[position])
                } else if (view.id == R.id.tvWithdraw) {
                    // The confirmation dialog opens only for rejectStatus 0. Taps on records with
                    // any other status do nothing.
                    if(dailytab2Adpter.data[position].rejectStatus == 0)
                    {
                        ComMessageDialog.newInstance("确定要撤回吗？").setClickListener_2(object :
                            ComDialogClickListener {
                            override fun onClickRight() {
                                // Runs only on the dialog's right button and reads the record at
                                // the captured position at that moment.
                                viewModel.rejectEvalutionRecord(dailytab2Adpter.data[position].evalutionRecordId)
                            }
                        })
                            .show(
                                childFragmentManager,
                                ComMessageDialog.javaClass.simpleName
                            )
                    }

                }
            }
        }
    }

    private fun initCalendar() {
        binding.calendarView.scrollToCurrent()

        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val day = binding.calendarView.curDay


        // Must be set here, before initData in onViewCreated, or the first fetch would send the
        // empty string.
        curSelectDate = binding.calendarView.dateString()

        // Marks today on the calendar with the yellow scheme colour.
        binding.calendarView.addSchemeDate(
            DailyCalendar.getSchemeCalendar(
                year,
                month,
                day,
                ContextCompat.getColor(requireContext(), R.color.colorYellow1)
            )
        )
        // Header text is the year, 年, the month and 月, with the month not zero-padded.
        binding.tvDate.text = year.toString() + "年" + month + "月"



        // Swiping months only updates the header. The selected date and the list stay unchanged.
        binding.calendarView.setOnMonthChangeListener { i, i2 ->
            binding.tvDate.text = i.toString()+"年"+i2+"月"
        }

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Each selection, by click or otherwise, stores the date and fetches that day's
            // records.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                curSelectDate = calendar.dateString()
                viewModel.getEvalutionRecordByDate(calendar.dateString())
            }
        })

        binding.lineView.setOnClickListener{
            if(it.id==R.id.line_view)
            {
                enpandOrShrink()
            }
        }
        // Shows the up divider when the listener reports true and the down divider otherwise.
        binding.calendarView.setOnViewChangeListener {
            if(it)
            {
                binding.imgDiverLine.setImageResource(R.drawable.dividinglineup)
            }else{
                binding.imgDiverLine.setImageResource(R.drawable.dividinglinedown)
            }
        }
    }

    /**
     * Toggles calendarLayout between its expanded and shrunk states based on isExpand.
     */
    private fun enpandOrShrink() {
        if(binding.calendarLayout.isExpand)
        {
            binding.calendarLayout.shrink()

        }else{
            binding.calendarLayout.expand()
        }

    }

    /**
     * Reloads on every resume, for example after returning from AnnexEditingActivity. On first
     * display this repeats the fetch already made in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }
}

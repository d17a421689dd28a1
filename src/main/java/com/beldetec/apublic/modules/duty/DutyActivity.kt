/*
 * Shows the students on duty for one class on a selected calendar day. The class id and an
 * optional day come in as intent extras. initCalender picks the starting day and stores it in
 * selectData, and the ViewModel is then asked for that day's duty detail. Its dutyInfoLiveData
 * replaces the list contents on every update. Selecting another day in the calendar stores that
 * day and requests the detail again, while paging through months only changes the header text.
 */
package com.beldetec.apublic.modules.duty

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.LocalDutyBean
import com.beldetec.apublic.databinding.ActivityDutyBinding
import com.beldetec.apublic.utils.dateString
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class DutyActivity : BaseModelActivity<DutyViewModel, ActivityDutyBinding>() {

    private val mAdapter: AppBaseAdapter<LocalDutyBean> by lazy {
        AppBaseAdapter<LocalDutyBean>(null, R.layout.item_duty_content, false)
    }

    companion object {
        /**
         * dutyTime may be left null, in which case the screen opens on the calendar's current day
         * instead of a given one.
         */
        fun startActivity(context: Context, classId: String?, dutyTime: String? = null) {
            val intent = Intent(context, DutyActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("dutyTime", dutyTime)
            context.startActivity(intent)
        }
    }

    override fun enableCancelDialog(): Boolean {
        return false
    }

    override fun layoutId() = R.layout.activity_duty

    override fun initData() {
        titleBean.title = "值日生"
        classId = intent.getStringExtra("classId")
        dutyTime = intent.getStringExtra("dutyTime")

        // Without a class id no detail can be requested, so the screen shows a toast and closes.
        // The return keeps the calendar, list and request from being set up.
        if (TextUtils.isEmpty(classId)) {
            CommonToast.toast("班级信息有误")
            onBackPressed()
            return
        }

        // initCalender must run before the request below because it is what assigns the lateinit
        // selectData; reading it first would throw.
        initCalender()
        initList()

        val viewModel = viewModel
        viewModel.getDutyDetail(classId!!, selectData)
        viewModel.dutyInfoLiveData.observe(this) {
            mAdapter.setNewInstance(it)
        }
    }

    private fun initList() {
        // headerWithEmptyEnable lets the header row stay visible while the empty view is shown, so
        // the column header remains above the "no duty info" message.
        mAdapter.headerWithEmptyEnable = true
        val headerView = View.inflate(this, R.layout.item_duty_header, null)
        mAdapter.addHeaderView(headerView)
        mAdapter.setEmptyView(viewModel.getEmptyView(emptyText = "找不到值日生信息"))
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
                SpacesItemDecoration(
                        0.0f, 5.0f, ContextCompat.getColor(this, R.color.white)
                )
        )
    }

    private fun initCalender() {
        // A given dutyTime is stored in selectData unchanged and split on '-' into year, month and
        // day, each parsed with toInt. A value without three numeric parts throws, either from
        // toInt or from the index access.
        if (!TextUtils.isEmpty(dutyTime)) {
            selectData = dutyTime!!
            // dutyTime is expected as year-month-day
            val split = dutyTime!!.split("-")
            binding.calendarView.scrollToCalendar(
                    split[0].toInt(), split[1].toInt(), split[2].toInt()
            )

            binding.tvDate.text = "${split[0]}年${split[1]}月"
        } else {
            // With no dutyTime the calendar jumps to today, and selectData is taken from the
            // calendar through the dateString extension, so both branches leave selectData set.
            binding.calendarView.scrollToCurrent()
            selectData = binding.calendarView.dateString()
            binding.tvDate.text =
                    binding.calendarView.curYear.toString() + "年" + binding.calendarView.curMonth
                            .toString() + "月"
        }

        // Month changes only rewrite the year/month header; no data is reloaded until a day is
        // selected.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvDate.text = "${year}年${month}月"
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Each selection, clicked or not, overwrites selectData and reloads the detail for
                // the same class with the new day.
                selectData = calendar.dateString()
                CommonLog.e(msg = selectData)
                viewModel.getDutyDetail(classId!!, selectData)
            }
        })
    }

    private var dutyTime: String? = null
    private var classId: String? = null
    /**
     * Holds the day string sent with every detail request; it is assigned only in initCalender and
     * in the select listener.
     */
    lateinit var selectData: String
}

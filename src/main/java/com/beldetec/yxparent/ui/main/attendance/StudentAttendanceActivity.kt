/*
 * Shows one child's attendance for a month, with a calendar and a list of the records for the
 * selected day. Each time the month changes, the view model is asked for that month's records.
 * When they arrive, they are grouped by date into dataMap, days with attendanceStatus 0 or 2 get a
 * coloured mark, and the selected day's list is refreshed. showYear and showMonth hold the month
 * being viewed, so the observer can return to it after new marks are set.
 */
package com.beldetec.yxparent.ui.main.attendance

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.utils.DateTimeUtil
import com.beldetec.apublic.utils.dateString
import com.beldetec.apublic.utils.lastDateString
import com.beldetec.apublic.utils.monthString
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.StudentAttendanceBean
import com.beldetec.yxparent.databinding.ActivityStudentAttendanceBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class StudentAttendanceActivity :
    BaseModelActivity<StudentAttendanceViewModel, ActivityStudentAttendanceBinding>() {

    /**
     * Holds the selected day's records; showDayAttendance replaces its content each time a day is
     * shown.
     */
    val mAdapter by lazy { AppBaseAdapter<StudentAttendanceBean.StuRecordResponseListBean>(R.layout.item_student_attendance) }


    /**
     * curYear and curMonth are today's month from the calendar; showYear and showMonth follow the
     * month the user is viewing.
     */
    private var curYear = 0
    private var showYear = 0
    private var curMonth = 0
    private var showMonth = 0
    override fun initData() {
        super.initData()
        titleBean.title = "学生出勤"
        titleBean.toolBarNavBac = R.color.colorWhite
        binding.titleBean = titleBean

        curYear = binding.calendarView.curYear
        curMonth = binding.calendarView.curMonth
        showMonth = curMonth
        showYear = curYear
        showCountMonthInfo(showYear, curMonth)
        java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)

        // Requests the current month; monthString formats the year and month as the yearMonth
        // request parameter.
        viewModel.getAttendance(binding.calendarView.monthString(curYear, curMonth))
        binding.recyclerView.adapter = mAdapter

        binding.calendarView.scrollToCurrent()

        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                0f,
                10f,
                ContextCompat.getColor(this, R.color.white)
            )
        )

        // Each response replaces dataMap entirely, so only the last loaded month's records can be
        // looked up by day.
        viewModel.studentAttendanceLiveDate.observe(this) {
            binding.entity = it
            dataMap = convert(it.stuRecordResponseList)

            val map = markExceptionAttendance(dataMap!!)
            binding.calendarView.setSchemeDate(map)

            // If the viewed month is today's month, the calendar returns to today. Otherwise, when
            // the calendar is expanded, it moves to day 1 of the viewed month, so setting the
            // marks does not leave the user on another month.
            if (showYear == binding.calendarView.curYear && showMonth == binding.calendarView.curMonth) {
                binding.calendarView.scrollToCurrent()
            } else {
                if (binding.calendarLayout.isExpand) {
                    binding.calendarView.scrollToCalendar(showYear, showMonth, 1)
                }

            }

            // The selected day may be covered by the new data, so its list is rebuilt here as well
            // as on selection.
            showDayAttendance(binding.calendarView.selectedCalendar)
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                showDayAttendance(calendar)
            }

        })
        binding.calendarView.setOnWeekChangeListener(object : CalendarView.OnWeekChangeListener {
            override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
                // The first day of the new week is used as the target to move the calendar to.
                val calendar = weekCalendars!![0]

                binding.calendarView.scrollToCalendar(
                    calendar.year, calendar.month,
                    calendar.day
                )
            }

        })
        binding.tvMonth.text = "(${binding.calendarView.curMonth}月)"
        // Records the viewed month before asking for data, because the observer compares showYear
        // and showMonth with today's month when the response arrives.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            showMonth = month
            showYear = year

            binding.tvMonth.text = "(${month}月)"


            showCountMonthInfo(year, month)
            viewModel.getAttendance(binding.calendarView.monthString(year, month))
        }
    }

    /**
     * Looks up records by the day's dateString, which must match the currDate keys built by
     * convert. With no records, a day before today gets the rest image, and today or a later day
     * gets the no-records message.
     */
    private fun showDayAttendance(calendar: Calendar) {
        val firstDay = calendar.dateString()
        CommonLog.e("onCalendarSelect", firstDay)
        val dayList = dataMap?.get(firstDay)
        mAdapter.setNewInstance(dayList)

        if (viewModel.isPassDay(firstDay)) {
            mAdapter.setEmptyView(viewModel.getEmptyView(R.drawable.pic_rest, "今日休息"))
        } else {
            mAdapter.setEmptyView(viewModel.getEmptyView(msg = "暂无考勤信息"))
        }
    }

    /**
     * For today's month, the cut-off shown is yesterday relative to the calendar's current date.
     * For any other month, it is that month's last day. The default of 0 for the year never equals
     * the calendar's current year.
     */
    private fun showCountMonthInfo(year: Int = 0, month: Int = 0) {
        if (year == binding.calendarView.curYear && month == binding.calendarView.curMonth) {
            binding.tvDate.text = "截止至" + DateTimeUtil.getYesterdayDateStr(binding.calendarView.dateString())
        } else {
            binding.tvDate.text =
                "截止至" + DateTimeUtil.getDateStr(binding.calendarView.lastDateString(year, month))
        }

    }

    /**
     * Records of the last loaded month keyed by currDate; null until the first response is
     * grouped.
     */
    private var dataMap: HashMap<String, MutableList<StudentAttendanceBean.StuRecordResponseListBean>>? =
        null

    /**
     * Groups records by currDate and keeps response order within each day. For example, two
     * records for one day and one for another give two keys, holding lists of two and one. A null
     * list gives an empty map.
     */
    private fun convert(data: MutableList<StudentAttendanceBean.StuRecordResponseListBean>?): HashMap<String, MutableList<StudentAttendanceBean.StuRecordResponseListBean>> {
        val attendanceMap =
            HashMap<String, MutableList<StudentAttendanceBean.StuRecordResponseListBean>>()
        if (data != null) {
            data.forEach {
                val list = attendanceMap[it.currDate]
                if (list == null) {
                    val l = mutableListOf<StudentAttendanceBean.StuRecordResponseListBean>()
                    l.add(it)
                    attendanceMap[it.currDate] = l
                } else {
                    list.add(it)
                    attendanceMap[it.currDate] = list
                }
            }

        }

        return attendanceMap
    }

    /**
     * Each record with status 0 or 2 marks its day. The key is currDate with the dashes removed,
     * so yyyy-MM-dd becomes yyyyMMdd. Several such records on one day write the same key, so each
     * day gets only one mark. currDate must split into three numeric parts, or toInt throws.
     */
    private fun markExceptionAttendance(map: HashMap<String, MutableList<StudentAttendanceBean.StuRecordResponseListBean>>): Map<String, Calendar> {
        val schemeMap = HashMap<String, Calendar>()
        map.forEach {
            val value = it.value ?: return@forEach
            value.forEach { e ->
                if (e.attendanceStatus == 0 || e.attendanceStatus == 2) {
                    val split = e.currDate.split("-")
                    val calendar = getSchemeCalendar(
                        split[0].toInt(), split[1].toInt(), split[2].toInt(),
                        ContextCompat.getColor(this, R.color.colorYellow1)
                    )
                    schemeMap[e.currDate.replace("-", "")] = calendar
                }
            }
        }
        return schemeMap
    }

    /**
     * Builds the marker Calendar that setSchemeDate uses for one day, with the given colour and
     * empty scheme text.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = ""
        return calendar
    }

    override fun layoutId(): Int {
        return R.layout.activity_student_attendance
    }

    companion object {
        @JvmStatic
        fun start(context: Context) = context.startActivity(
            Intent(context, StudentAttendanceActivity::class.java)
        )
    }
}

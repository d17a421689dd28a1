package com.beldetec.apublic.modules.timetable.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.TimeTableBean
import com.beldetec.apublic.beans.TimeTableDetailBean
import com.beldetec.base.http.toMain

/**
 * Loads one class timetable (`lessonTable/getClassLessonTable`) and turns the flat lesson list
 * into one row per period: slot 0 of `weekCourse` holds the period label, slots 1..n the lessons
 * from Monday (week 1) to the last weekday present (at least Friday). Empty cells carry an empty
 * lesson name, which the row binding hides.
 */
class TimeTableDetailViewModel(application: Application) : BaseViewModel(application) {

    private val lessonTableLiveData by lazy { MutableLiveData<MutableList<TimeTableDetailBean>>() }

    /** Last weekday with a lesson (5 = Friday, 6 = Saturday, 7 = Sunday). */
    private val maxValuesLiveData by lazy { MutableLiveData<Int>() }

    fun getLessonTableData(): MutableLiveData<MutableList<TimeTableDetailBean>> = lessonTableLiveData

    fun getMaxValues(): MutableLiveData<Int> = maxValuesLiveData

    fun getLessonTableDeTail(model: TimeTableBean?) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("lessonTableId", model?.lessonTableId)
            .addParam("classId", model?.classId)
            .build()
        PublicRepositoryFactory.commonApi().getLessonTableDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<List<TimeTableBean>>(getErrorLiveData()) {
                override fun onSuccess(data: List<TimeTableBean>?) {
                    hideLoading()
                    val lessons = data.orEmpty()
                    val maxWeek = maxOf(WORKDAYS, lessons.mapNotNull { it.week?.trim()?.toIntOrNull() }
                        .filter { it in 1..7 }.maxOrNull() ?: 0)
                    maxValuesLiveData.value = maxWeek
                    lessonTableLiveData.value = buildRows(lessons, maxWeek)
                }
            })
    }

    private fun buildRows(lessons: List<TimeTableBean>, maxWeek: Int): MutableList<TimeTableDetailBean> {
        val rows = mutableListOf<TimeTableDetailBean>()
        lessons.filter { it.classHour?.trim()?.toIntOrNull() != null }
            .groupBy { it.classHour?.trim()?.toIntOrNull() ?: 0 }
            .toSortedMap()
            .forEach { (hour, periodLessons) ->
                val cells = ArrayList<TimeTableBean>(maxWeek + 1)
                cells.add(TimeTableBean().apply {
                    classHour = hour.toString()
                    lessonName = hour.toString()
                })
                for (day in 1..maxWeek) {
                    cells.add(periodLessons.firstOrNull { it.week?.trim()?.toIntOrNull() == day }
                        ?: TimeTableBean().apply {
                            week = day.toString()
                            classHour = hour.toString()
                        })
                }
                rows.add(TimeTableDetailBean().apply {
                    type = TimeTableDetailBean.TYPE_CONTENT
                    weekCourse = cells
                })
            }
        return rows
    }

    companion object {
        /** Monday to Friday are always shown, as in the header. */
        private const val WORKDAYS = 5
    }
}

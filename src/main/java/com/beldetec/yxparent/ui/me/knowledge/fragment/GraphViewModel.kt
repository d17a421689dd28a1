/*
 * Fetches a lesson's pie-graph data from the user API and configures an MPAndroidChart PieChart to
 * display it. getPieGraphData shows loading, sends lessonId in a built body, and on success hides
 * loading and publishes the returned list through graphLiveData; its errors are handed to
 * errorLiveData through CommonObserver. initPieChartData works on its own: the caller supplies
 * entries and matching color strings, and the method sets slice styling, value labels and the
 * legend, then redraws. MyPercentFormatter gives each slice its label.
 */
package com.beldetec.yxparent.ui.me.knowledge.fragment

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.GraphBean
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.utils.MPPointF

class GraphViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access; observers get whatever list the API returned, which may be null.
     */
    val graphLiveData by lazy { MutableLiveData<List<GraphBean>>() }

    fun getPieGraphData(lessonId: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder()
                .addParam("lessonId", lessonId)
                .build()

        RepositoryFactory.userApi().getMyPieGraph(body).toMain().subscribe(object : CommonObserver<MutableList<GraphBean>?>(errorLiveData) {
            override fun onSuccess(data: MutableList<GraphBean>?) {
                hideLoading()
                // LiveData.setValue is only allowed on the main thread, so the subscription must
                // deliver its result there.
                graphLiveData.value = data
            }
        })
    }



    /**
     * Each color string goes through Color.parseColor, so a malformed value throws
     * IllegalArgumentException before the chart is touched.
     */
    fun initPieChartData(chart: PieChart, entries: List<PieEntry>, colors: List<String>) {
        // The empty label leaves the data set without a legend entry of its own.
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(0f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        // A highlighted slice moves outward by 5 so the selection is visible.
        dataSet.setSelectionShift(5f)

        val colorList: MutableList<Int> = ArrayList()
        for (color in colors) {
            colorList.add(Color.parseColor(color))
        }
        dataSet.setColors(colorList)


        val data = PieData(dataSet as IPieDataSet)
        // Values are formatted with one decimal, e.g. 12.34 becomes "12.3 %".
        data.setValueFormatter(MyPercentFormatter(chart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        chart.setData(data)

        val l = chart.legend
        l.isEnabled = true
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 20f
        l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        // The chart is redrawn here so the new data and legend settings take effect at once.
        chart.invalidate()
    }




    class MyPercentFormatter(pieChart: PieChart?) : PercentFormatter(pieChart) {
        override fun getFormattedValue(value: Float): String {
            // Only an exact zero gives an empty label, hiding zero-size slices; a value such as
            // 0.04 still shows as "0.0 %".
            return if (value == 0f) {
                ""
            } else mFormat.format(value) + " %"
        }
    }
}

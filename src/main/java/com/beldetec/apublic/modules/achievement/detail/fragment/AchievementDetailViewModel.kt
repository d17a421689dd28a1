/*
 * Loads an exam's per-student scores and its score-band statistics through commonApi and exposes
 * each through LiveData. It also draws the bands on an MPAndroidChart PieChart. Playback of
 * attachment audio is delegated to one lazily built AudioPlayHelper. Each request shows the
 * loading state and hides it in both its success and error callbacks. Both callbacks post a value,
 * so observers hear back either way.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.beans.AchievementStaticsBean
import com.beldetec.apublic.utils.AchievementScoreUtil
import com.beldetec.apublic.utils.AudioPlayHelper
import com.beldetec.base.http.toMain
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * View model of the three tabs of the exam detail page: score list (分数), score-band statistics
 * (统计) and the attachments (详情) with their audio player.
 */
class AchievementDetailViewModel(application: Application) : BaseViewModel(application) {

    /** Scores of every student of the exam; an empty list on failure. */
    val achievementDetailScore by lazy { MutableLiveData<MutableList<AchievementBean>>() }

    /** Score-band statistics; null on failure. */
    val achievementDetailStatics by lazy { MutableLiveData<AchievementStaticsBean?>() }

    /**
     * Built on first use; releaseAudioPlayer builds it too if no dialog was ever opened, only to
     * release it.
     */
    private val audioPlayHelper by lazy { AudioPlayHelper() }

    /**
     * A null examInfoId is handed to BodyBuilder as is.
     */
    fun getScoreFromExamInfoId(examInfoId: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("examInfoId", examInfoId)
            .build()
        PublicRepositoryFactory.commonApi().getAchievementDetailScore(body)
            .toMain()
            .subscribe(object : CommonObserver<List<AchievementBean>>() {
                override fun onSuccess(data: List<AchievementBean>?) {
                    hideLoading()
                    // A null body becomes an empty list; a non-null one is copied into a new
                    // MutableList to fit the LiveData type.
                    achievementDetailScore.value = data?.toMutableList() ?: arrayListOf()
                }

                override fun onError(error: ResponseBean<*>) {
                    // super.onError runs first so the observer's base error handling is kept
                    // before the value is reset.
                    super.onError(error)
                    hideLoading()
                    achievementDetailScore.value = arrayListOf()
                }
            })
    }

    /** examScore is the full score of the exam; the server splits the bands from it. */
    fun getScoreFromExamInfoStatics(examInfoId: String?, examScore: Int) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("examInfoId", examInfoId)
            .addParam("examScore", examScore)
            .build()
        PublicRepositoryFactory.commonApi().getAchievementDetailTotal(body)
            .toMain()
            .subscribe(object : CommonObserver<AchievementStaticsBean>() {
                override fun onSuccess(data: AchievementStaticsBean?) {
                    hideLoading()
                    achievementDetailStatics.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                    achievementDetailStatics.value = null
                }
            })
    }

    /**
     * Draws the bands as percentages. The slice colours are those AchievementScoreUtil.getScoreData
     * picked while building entries, so getScoreData must have made the list.
     */
    fun showPieChart(chart: PieChart, entries: List<PieEntry>) {
        // The empty label is never seen because the legend is disabled below.
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(1f)
        dataSet.setSelectionShift(5f)
        // Colours are used by index, so slice i gets the i-th colour in scoreColor. MPAndroidChart
        // wraps around when there are more entries than colours.
        dataSet.setColors(ArrayList(AchievementScoreUtil.scoreColor))

        val data = PieData(dataSet)
        // Together with setUsePercentValues(true), this shows each slice as a share of the total;
        // bands of 6, 3 and 1 students read 60 %, 30 % and 10 %.
        data.setValueFormatter(PercentFormatter(chart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)

        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawEntryLabels(false)
        chart.setRotationEnabled(false)
        chart.setData(data)
        // Forces a redraw, since setData alone does not repaint the chart.
        chart.invalidate()
    }

    fun showReturnDialog(activity: BaseActivity, llRoot: View, filename: String?, timeLength: Int?) {
        // llRoot is the view the helper's dialog is shown against.
        audioPlayHelper.showReturnDialog(activity, llRoot, filename, timeLength)
    }

    fun releaseAudioPlayer() {
        audioPlayHelper.releaseAudioPlayer()
    }
}

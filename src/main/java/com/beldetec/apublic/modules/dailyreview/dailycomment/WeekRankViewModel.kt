/*
 * Fetches a list of weeks and a list of class weekly rank entries from the common API, and
 * publishes each result into its own lazily created LiveData. Each call builds a parameter body
 * and subscribes with a CommonObserver that receives errorLiveData. Only onSuccess writes to the
 * LiveData. The two requests are independent; the id passed to getWeekData names the chosen week.
 */
package com.beldetec.apublic.modules.dailyreview.dailycomment

import android.app.Application
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.WeekRankBean
import com.beldetec.apublic.beans.WeeksBean
import com.beldetec.apublic.utils.PublicMutableLiveData
import com.beldetec.base.http.toMain

class WeekRankViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the week list from getWeekByMonth; created on first access, so observers and the
     * success callback share one instance.
     */
    val weeksLivaData by lazy { PublicMutableLiveData<List<WeeksBean>>() }
    val weekDataLivaData by lazy { PublicMutableLiveData<List<WeekRankBean>>() }


    /**
     * 获取周
     */
    fun getWeekByMonth(date: String) {
        // The date string is sent under the key currYear; every call starts a new request, so with
        // overlapping calls the last reply to finish sets the value.
        PublicRepositoryFactory.commonApi().getWeekByMonth(
            BodyBuilder.newBuilder()
                .addParam("currYear", date)
                .build()
        ).toMain().subscribe(object : CommonObserver<List<WeeksBean>>(errorLiveData) {
            override fun onSuccess(data: List<WeeksBean>) {
                weeksLivaData.value = data
            }
        })
    }

    /**
     * 获取排名数据
     * @param id 选择的周
     */
    fun getWeekData(date: String, id: String) {
        // Sends both weekDate and weekId; each successful reply replaces the whole list in
        // weekDataLivaData rather than adding to it.
        PublicRepositoryFactory.commonApi().getClassWeekStatistics(
            BodyBuilder.newBuilder()
                .addParam("weekDate", date)
                .addParam("weekId", id)
                .build()
        ).toMain().subscribe(object : CommonObserver<List<WeekRankBean>>(errorLiveData) {
            override fun onSuccess(data: List<WeekRankBean>) {
                weekDataLivaData.value = data
            }
        })
    }
}

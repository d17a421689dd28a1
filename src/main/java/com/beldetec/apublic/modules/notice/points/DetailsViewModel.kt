/*
 * Fetches a notice record by id from one of two endpoints, daily or points, and publishes it to a
 * single LiveData. Both methods send the same id form body, show loading first and hide it on
 * success, and route failures to getErrorLiveData(). Because they share dataLiveData, an observer
 * cannot tell which call produced a value, so the caller has to track which one it made.
 */
package com.beldetec.apublic.modules.notice.points

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.NoticeDetailBean
import com.beldetec.base.http.toMain

class DetailsViewModel(application: Application) : BaseViewModel(application) {

    val dataLiveData by lazy { MutableLiveData<NoticeDetailBean>() }
    /**
     * The id is non-null here, so callers must supply a value, even an empty string.
     */
    fun getDailyDetails(id: String) {
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("id", id).build()

        PublicRepositoryFactory
                .commonApi()
                .getNoticeDaily(body)
                .toMain()
                .subscribe(object :CommonObserver<NoticeDetailBean>(getErrorLiveData()){
                    override fun onSuccess(data: NoticeDetailBean?) {
                        hideLoading()
                        dataLiveData.value = data
                    }
                })
    }

    fun getPointsDetails(id: String) {
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("id", id).build()

        PublicRepositoryFactory
                .commonApi()
                .getNoticePoints(body)
                .toMain()
                .subscribe(object :CommonObserver<NoticeDetailBean>(getErrorLiveData()){
                    override fun onSuccess(data: NoticeDetailBean?) {
                        hideLoading()
                        dataLiveData.value = data
                    }
                })
    }
}

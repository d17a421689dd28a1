/*
 * Fetches a reading plan's detail for a workId and publishes it to readPlanLiveData, which
 * ReadPlanActivity observes. The request body holds only workId and is sent through the user API
 * with results delivered on the main thread. Loading is shown first and hidden on success, and
 * errors go to errorLiveData.
 */
package com.beldetec.yxparent.ui.study.read.plan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.ReadPlanDetailBean
import java.io.IOException
import okhttp3.RequestBody

class ReadPlanViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    val readPlanLiveData by lazy {
        MutableLiveData<ReadPlanDetailBean>()
    }

    fun getReadPlanDetail(workId: Int) {
        // The workId is sent unchecked, so a 0 from the activity is posted as is.
        showLoading()
        val body: RequestBody =
            BodyBuilder.newBuilder().addParam("workId", workId)
                .build()
        RepositoryFactory.userApi().getReadDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<ReadPlanDetailBean>(errorLiveData) {
                override fun onSuccess(data: ReadPlanDetailBean?) {
                    hideLoading()
                    // The bean is posted exactly as the observer receives it.
                    readPlanLiveData.value = data
                }
            })
    }
}

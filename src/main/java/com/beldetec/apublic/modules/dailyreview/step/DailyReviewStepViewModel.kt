/*
 * Fetches the evaluation item for a given type and saves a daily evaluation record, publishing
 * each result through LiveData to an observing screen. Each call builds a request body with
 * BodyBuilder and gets the daily review API from PublicRepositoryFactory. The response is moved to
 * the main thread with toMain before a CommonObserver handles it, so the LiveData values are set
 * on the main thread.
 */
package com.beldetec.apublic.modules.dailyreview.step

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.DailyEvalBody
import com.beldetec.apublic.beans.EvalutionItemBean
import com.beldetec.apublic.event.TabChangeEvent
import com.beldetec.base.http.toMain

class DailyReviewStepViewModel(application: Application) : BaseViewModel(application) {

    val resultLivaData by lazy { MutableLiveData<EvalutionItemBean>() }

    val saveResultLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * The type argument is sent as the evalutionItemId parameter. Only the first element of the
     * returned list is kept, so a reply of three items publishes just data[0].
     */
    fun getEvalItemList(type: Int) {
        val requestBody = BodyBuilder.newBuilder().addParam("evalutionItemId", type).build()

        val api = PublicRepositoryFactory.dailyReviewApi()
        // errorLiveData is passed to this observer's constructor, whereas the save request below
        // sets errorLiveData in its own onError override.
        api.getEvalItemList(requestBody).toMain().subscribe(object : CommonObserver<List<EvalutionItemBean>>(errorLiveData) {
            override fun onSuccess(data: List<EvalutionItemBean>?) {
                if (!data.isNullOrEmpty()) {
                    resultLivaData.value = data[0]
                } else {
                    // A null or empty list publishes null, so observers of resultLivaData must
                    // accept a null item.
                    resultLivaData.value = null
                }
            }
        })
    }

    /**
     * isContinue is not sent to the server. On success it is echoed through saveResultLiveData, so
     * the caller can tell which kind of save finished; it defaults to false.
     */
    fun saveEvalRecord(bean: DailyEvalBody, isContinue: Boolean = false) {
        val requestBody = BodyBuilder.newBuilder().addModelParam(bean).build()
        showLoading()

        val api = PublicRepositoryFactory.dailyReviewApi()
        api.saveEvalRecord(requestBody).toMain().subscribe(object : CommonObserver<Any>() {
            override fun onSuccess(data: Any?) {
                hideLoading()
                saveResultLiveData.value = isContinue
                // Each successful save also posts a TabChangeEvent with index 1 on the event bus,
                // after the result has been published.
                EventBusMgr.post(TabChangeEvent(1))
            }

            override fun onError(error: ResponseBean<*>) {
                errorLiveData?.value = error
            }
        })
    }
}

/*
 * Fetches one assistant-study work detail and publishes it as a list, so the activity's list
 * adapter can show it. A detail that arrives becomes a one-element list; a null detail becomes an
 * empty list.
 */
package com.beldetec.yxparent.ui.study.assistant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.AssistantWorkDetailBean

class AssistantWorkViewModel(application: Application) : BaseViewModel(application) {

    val workDetailLiveData: MutableLiveData<List<AssistantWorkDetailBean>> by lazy {
        MutableLiveData<List<AssistantWorkDetailBean>>()
    }

    fun getAssistantWorkDetail(workId: Int?) {
        // Int?.toString() turns a null workId into the text "null", which is then sent.
        val body = BodyBuilder.newBuilder().addParam("workId", workId.toString()).build()
        RepositoryFactory.userApi().getAssistantWorkDetail(body).toMain().subscribe(object : CommonObserver<AssistantWorkDetailBean>(errorLiveData) {
            override fun onSuccess(data: AssistantWorkDetailBean?) {
                // A fresh list on each success replaces the previous one rather than appending to
                // it.
                val temp = mutableListOf<AssistantWorkDetailBean>()
                if (null != data) {
                    temp.add(data)
                }
                workDetailLiveData.value = temp
            }
        })
    }

}

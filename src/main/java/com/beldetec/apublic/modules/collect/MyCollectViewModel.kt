/*
 * Loads the user's collections and deletes one of them through the common API. Results go out
 * through two LiveData fields that MyCollectActivity observes. Errors go to errorLiveData through
 * CommonObserver.
 */
package com.beldetec.apublic.modules.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.CollectBean
import com.beldetec.base.http.toMain

/**
 * 我的收藏: the user's collected items and their removal.
 */
class MyCollectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the whole list from the latest load.
     */
    val collectLiveData by lazy { MutableLiveData<List<CollectBean>>() }

    /** Posts the id of a removed collection once the server has deleted it. */
    val deleteLiveData by lazy { MutableLiveData<String>() }

    fun getUserCollect() {
        PublicRepositoryFactory.commonApi().getUserCollect()
            .toMain()
            .subscribe(object : CommonObserver<List<CollectBean>>(errorLiveData) {
                override fun onSuccess(data: List<CollectBean>?) {
                    // A null result becomes an empty list, so the observer still runs and ends the
                    // refresh.
                    collectLiveData.value = data ?: emptyList()
                }
            })
    }

    fun deleteCollect(baseCollectId: String) {
        // hideLoading is called only in onSuccess.
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("baseCollectId", baseCollectId).build()
        PublicRepositoryFactory.commonApi().getDeleteCollect(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    CommonToast.toast("已取消收藏")
                    // The id is posted after the server has accepted the delete, so the row is
                    // removed only on success.
                    deleteLiveData.value = baseCollectId
                }
            })
    }
}

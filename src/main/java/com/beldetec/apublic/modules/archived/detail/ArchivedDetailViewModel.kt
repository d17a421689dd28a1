/*
 * Fetches an archive group's documents and deletes single documents through commonApi, reporting
 * both results through LiveData. Both observers receive errorLiveData so the base view model can
 * surface failures. getDocList also posts an empty list on error, while deleteDoc posts the
 * deleted id only in its success callback.
 */
package com.beldetec.apublic.modules.archived.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.base.http.toMain

class ArchivedDetailViewModel(application: Application) : BaseViewModel(application) {

    /** Documents of the group; an empty list when the request fails. */
    val docListLiveData by lazy { MutableLiveData<List<ArchivedContentBean>>() }

    /** Id of a document the server deleted. */
    val deleteLiveData by lazy { MutableLiveData<String?>() }

    fun getDocList(docGroupId: String?) {
        // A null docGroupId is passed to BodyBuilder as is.
        val body = BodyBuilder.newBuilder().addParam("docGroupId", docGroupId).build()
        PublicRepositoryFactory.commonApi().getDocList(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ArchivedContentBean>>(errorLiveData) {
                override fun onSuccess(data: List<ArchivedContentBean>?) {
                    docListLiveData.value = data ?: arrayListOf()
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    docListLiveData.value = arrayListOf()
                }
            })
    }

    fun deleteDoc(docId: String?) {
        // Only the delete shows the loading state; the list load leaves progress to the refresh
        // view.
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("docId", docId).build()
        PublicRepositoryFactory.commonApi().deleteDoc(body)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // Posts the id given to this call, since the response body is typed Any and
                    // carries nothing used here.
                    deleteLiveData.value = docId
                }
            })
    }
}

/*
 * Loads one page of the user's cloud collection list and publishes it through
 * collectionListLiveData for the screen to observe. Errors are routed by CommonObserver into the
 * inherited errorLiveData.
 */
package com.beldetec.apublic.modules.course.collection

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.modules.course.tab.KeBaseViewModel
import com.beldetec.base.http.toMain

import java.io.IOException

class CollectionViewModel @Throws(IOException::class)
constructor(application: Application) : KeBaseViewModel(application) {

    val collectionListLiveData by lazy { MutableLiveData<KeHomeTabBean>() }

    /**
     * Each call starts a fresh request. The result is assigned with value, not postValue, which
     * relies on toMain delivering onSuccess on the main thread.
     */
    fun getCloudCollectionList(page : Int, pageSize : Int) {

        PublicRepositoryFactory.commonApi()
            .getCloudCollectionList(page, pageSize)
            .toMain()
            .subscribe(object :CommonObserver<KeHomeTabBean>(errorLiveData){
                override fun onSuccess(data: KeHomeTabBean) {
                   collectionListLiveData.value = data
                }
            })
    }

}

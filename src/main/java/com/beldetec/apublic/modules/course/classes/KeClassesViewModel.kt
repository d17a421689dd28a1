/*
 * Fetches one page of class courses for the current user's grade and class ids. The request is
 * moved to the main thread with toMain, and a successful result is posted to cloudClassesLiveData.
 * Failures go to errorLiveData through CommonObserver.
 */
package com.beldetec.apublic.modules.course.classes

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.modules.course.tab.KeBaseViewModel
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain

class KeClassesViewModel constructor(application: Application) : KeBaseViewModel(application) {


    /**
     * Holds only the latest page; each success replaces the previous value.
     */
    val cloudClassesLiveData by lazy {
        MutableLiveData<KeHomeTabBean>()
    }

    fun getCloudClassesList(page: Int, pageSize: Int) {
        PublicRepositoryFactory.commonApi().getCloudClassesList(
            UserCenter.getBaseGradeIdId(),
            UserCenter.getBaseClassId(),
            page,
            pageSize
        )
            .toMain()
            .subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
                override fun onSuccess(t: KeHomeTabBean) {
                    // This runs on the main thread after toMain, so value can be set directly
                    // rather than via postValue.
                    cloudClassesLiveData.value = t
                }
            })
    }

}

/*
 * Fetches a teacher's course list from the common API and publishes it through keHomeListLiveData;
 * failures go to errorLiveData through CommonObserver.
 */
package com.beldetec.apublic.modules.course.detail.introduce.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.modules.course.tab.KeBaseViewModel
import com.beldetec.base.http.toMain
import java.io.IOException

class KeViewIntroduceModel @Throws(IOException::class) constructor(application: Application) :
    KeBaseViewModel(application) {

    val keHomeListLiveData by lazy { MutableLiveData<KeHomeTabBean>() }

    fun getCloudClassList(teacherName: String?) {
        val observable =
            toMain(PublicRepositoryFactory.commonApi().getCloudClassListByTeacher(teacherName.orEmpty()))
        observable.subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
            override fun onSuccess(data: KeHomeTabBean) {
                // Setting value directly requires onSuccess to run on the main thread.
                keHomeListLiveData.value = data
            }
        })
    }
}

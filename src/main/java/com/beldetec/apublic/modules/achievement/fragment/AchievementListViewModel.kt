/*
 * Requests one page of exam results with a built request body and publishes the reply through
 * achievementData, which the list fragment observes. Failures go to the inherited errorLiveData
 * through CommonObserver.
 */
package com.beldetec.apublic.modules.achievement.fragment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AchievementHomeBean
import com.beldetec.base.http.toMain

import java.io.IOException

class AchievementListViewModel @Throws(IOException::class) constructor(application: Application) : BaseViewModel(application) {

    val achievementData: MutableLiveData<AchievementHomeBean> by lazy { MutableLiveData() }

    fun getExamList(page: Int, pageSize: Int, lessonId: String?, baseClassId: String, schoolYearId: String) {
        val body = BodyBuilder.newBuilder()
            .addParam("baseClassId", baseClassId)
            .addParam("schoolYearId", if (schoolYearId == "-1") "" else schoolYearId)
            .addParam("lessonId", lessonId)
            .addParam("currentPage", page)
            .addParam("pageSize", pageSize)
            .build()

        PublicRepositoryFactory.commonApi().getExamList(body).toMain().subscribe(object : CommonObserver<AchievementHomeBean>(errorLiveData) {
            override fun onSuccess(data: AchievementHomeBean?) {
                // A null reply is stored as well, and the fragment's observer then shows the empty
                // view.
                achievementData.value = data
            }
        })
    }
}

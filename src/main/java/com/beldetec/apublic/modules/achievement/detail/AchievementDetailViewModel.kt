/*
 * Loads one exam's result detail from the common API and publishes it through a single LiveData.
 * On success the returned bean is stamped with questCode "200". On error a new bean carrying the
 * error code is posted instead. The activity uses that code to choose between the content and the
 * error page.
 */
package com.beldetec.apublic.modules.achievement.detail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.base.http.toMain

import okhttp3.RequestBody

@Suppress("MemberVisibilityCanBePrivate")
class AchievementDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, so the observer and the request callbacks share the same instance.
     */
    val achievementDetail by lazy {
        MutableLiveData<AchievementBean>()
    }

    //获取成绩详情
    fun getAchievementDetail(examInfoId: String?) {
        // Both completion paths call hideLoading to pair with this call.
        showLoading()

        val body: RequestBody = BodyBuilder.newBuilder()
            .addParam("examInfoId", examInfoId)
            .build()

        PublicRepositoryFactory.commonApi().getAchievementDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<AchievementBean>() {
                override fun onSuccess(data: AchievementBean?) {
                    hideLoading()
                    // The marker is set here, not by the server; a null body posts null, which the
                    // activity ignores.
                    data?.questCode = "200"
                    achievementDetail.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()

                    // The new bean carries only the code and message, so all its other fields stay
                    // at their defaults.
                    val result = AchievementBean()
                    result.questCode = error.code.toString()
                    result.msg = error.msg

                    achievementDetail.value = result
                }
            })
    }
}

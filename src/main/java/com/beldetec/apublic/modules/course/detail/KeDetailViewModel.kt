/*
 * Wraps four calls from PublicRepositoryFactory.commonApi() for the course detail screen. Each
 * call shows loading, goes through toMain(), and on success hides loading and writes its result
 * into its own LiveData. Failures go to CommonObserver's error handling through errorLiveData. The
 * activity observes keDetailLiveData, keCollection and keDeleteCollection, and calls the matching
 * request methods with a workVideoId.
 */
package com.beldetec.apublic.modules.course.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.base.http.toMain

class KeDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each LiveData is created lazily on first access, so observing it before any request has run
     * is fine.
     */
    val keVideoPathLiveData by lazy { MutableLiveData<String>() }
    val keDetailLiveData by lazy { MutableLiveData<KeHomeBean>() }
    val keCollection by lazy { MutableLiveData<Boolean>() }
    val keDeleteCollection by lazy { MutableLiveData<Boolean>() }

    /**
     * 获取播放地址
     */
    fun getCloudVideoPath(workVideoId: Int) {
        showLoading()
        PublicRepositoryFactory.commonApi().getCloudVideoPath(workVideoId).toMain()
            .subscribe(object : CommonObserver<String>(errorLiveData) {
                override fun onSuccess(data: String) {
                    hideLoading()
                    keVideoPathLiveData.value = data
                }

                // Emits an empty string after the base error handling, so observers still get a
                // value when the path request fails.
                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    keVideoPathLiveData.value = ""
                }
            })
    }


    /**
     * 收藏
     */
    fun getCloudLessonCollection(workVideoId: Int) {
        showLoading()
        // The request body carries only workVideoId; the uncollect request builds the same body.
        val body = BodyBuilder.newBuilder()
            .addParam("workVideoId", workVideoId)
            .build()
        PublicRepositoryFactory.commonApi().getCloudLessonCollection(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // The value is always true; observers react to the emission itself.
                    keCollection.value = true
                }
            })
    }

    /**
     * 取消收藏
     */
    fun getCloudDeleteCollection(workVideoId: Int) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("workVideoId", workVideoId)
            .build()
        PublicRepositoryFactory.commonApi().getCloudDeleteCollection(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    keDeleteCollection.value = true
                }
            })
    }


    /**
     * 详情
     */
    fun getCloudDetail(workVideoId: Int) {
        showLoading()
        PublicRepositoryFactory.commonApi().getCloudDetail(workVideoId).toMain()
            .subscribe(object : CommonObserver<KeHomeBean>(errorLiveData) {
                override fun onSuccess(data: KeHomeBean) {
                    hideLoading()
                    // The activity's observer takes this bean as its new item and binding entity.
                    keDetailLiveData.value = data
                }
            })
    }
}

/*
 * Loads two course lists for a home tab: the most-played courses and a paged list of all courses,
 * both narrowed by the current user's grade. Each method calls the common API, passes the call
 * through toMain(), and publishes the result into its own lazily created LiveData. On failure the
 * observer still publishes an empty list or a bean with empty records, so observers receive a
 * value on both paths.
 */
package com.beldetec.apublic.modules.course.tab

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain

class KeHomeViewModel(application: Application) : KeBaseViewModel(application) {
    /**
     * Holds the latest most-played list. An empty list also stands for a failed request.
     */
    val cloudMaxplay: MutableLiveData<List<KeHomeBean>> by lazy {
        MutableLiveData<List<KeHomeBean>>()
    }

    val cloudAll: MutableLiveData<KeHomeTabBean> by lazy {
        MutableLiveData<KeHomeTabBean>()
    }

    /**
     * 获取人气最高的课程
     */
    fun getCloudMaxPlay() {
        // A missing grade or a gradeId of 0 or less yields an empty string. For example, null
        // grade info gives "" and gradeId 3 gives "3".
        val gradeId = if ((UserCenter.getGradeInfo()?.gradeId
                ?: 0) > 0
        ) "${UserCenter.getGradeInfo()?.gradeId}" else ""

        PublicRepositoryFactory.commonApi()
            .getCloudMaxPlay(gradeId)
            .toMain()
            .subscribe(object : CommonObserver<List<KeHomeBean>>(errorLiveData) {
                override fun onSuccess(data: List<KeHomeBean>) {
                    cloudMaxplay.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    // Assigned after super.onError, so observers see the list replaced by an empty
                    // one.
                    cloudMaxplay.value = arrayListOf()
                }
            })
    }

    /**
     * 分页获取课程列表
     */
    fun getCloudAll(page: Int, pageSize: Int) {
        val gradeId = if ((UserCenter.getGradeInfo()?.gradeId
                ?: 0) > 0
        ) "${UserCenter.getGradeInfo()?.gradeId}" else ""

        PublicRepositoryFactory.commonApi()
            .getCloudAll(gradeId, page, pageSize)
            .toMain()
            .subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
                override fun onSuccess(data: KeHomeTabBean) {
                    cloudAll.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    // records is set explicitly so observers read an empty list rather than the
                    // bean's default.
                    val bean = KeHomeTabBean()
                    bean.records = arrayListOf()

                    cloudAll.value = bean
                }
            })
    }
}

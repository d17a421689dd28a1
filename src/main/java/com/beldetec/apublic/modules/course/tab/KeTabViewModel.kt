/*
 * Fetches one page of the course list for a lesson and the user's grade, and posts it to
 * keHomeListLiveData for the fragment to observe. On failure it posts a bean whose records are
 * null, so the observer still runs and can show its empty state.
 */
package com.beldetec.apublic.modules.course.tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain

class KeTabViewModel(application: Application) : KeBaseViewModel(application) {
    val keHomeListLiveData by lazy {
        MutableLiveData<KeHomeTabBean>()
    }

    fun getCloudClassList(lessonId: String?, page: Int, pageSize: Int) {
        // A positive gradeId is sent as text, so gradeId 3 becomes "3", while a missing or
        // non-positive id (for example 0) is sent as an empty string.
        val id = if ((UserCenter.getGradeInfo()?.gradeId ?: 0) > 0) {
            UserCenter.getGradeInfo()?.gradeId.toString()
        } else {
            ""
        }
        PublicRepositoryFactory.commonApi().getCloudClassList(lessonId.orEmpty(), id, page, pageSize)
            .toMain()
            .subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
                override fun onSuccess(data: KeHomeTabBean) {
                    keHomeListLiveData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    // An empty bean with null records is posted so the fragment's null-or-empty
                    // check fires.
                    val bean = KeHomeTabBean()
                    bean.records = null
                    keHomeListLiveData.value = bean
                }
            })
    }
}

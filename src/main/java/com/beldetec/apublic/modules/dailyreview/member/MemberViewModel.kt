/*
 * Loads the students of one class from the daily review API and publishes the result through
 * studentListLiveData for an observing screen.
 */
package com.beldetec.apublic.modules.dailyreview.member

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClassMemberInfoBean
import com.beldetec.base.http.toMain

class MemberViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Lazily created, so the activity observing it and the success callback share one instance.
     */
    val studentListLiveData by lazy { MutableLiveData<List<ClassMemberInfoBean>>() }

    /**
     * 获取学生列表
     */
    fun getStudentList(baseClassId: Int) {
        PublicRepositoryFactory.dailyReviewApi().getStudentList(
            BodyBuilder.newBuilder()
                .addParam("baseClassId", baseClassId)
                .build()
        ).toMain().subscribe(object : CommonObserver<MutableList<ClassMemberInfoBean>>(errorLiveData) {
            // The parameter is nullable, so whatever arrives, null included, is stored unchanged
            // and observers must allow a null list.
            override fun onSuccess(data: MutableList<ClassMemberInfoBean>?) {
                studentListLiveData.value = data
            }
        })

    }
}

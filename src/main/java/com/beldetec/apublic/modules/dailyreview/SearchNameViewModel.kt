/*
 * Loads one page of students, optionally filtered by name, and posts that page's records to
 * studentListLiveData. Failures go to the base class errorLiveData passed into CommonObserver.
 */
package com.beldetec.apublic.modules.dailyreview

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.PointStudentListBean
import com.beldetec.base.http.toMain

class SearchNameViewModel(application: Application) : BaseViewModel(application) {

    val studentListLiveData: MutableLiveData<List<PointStudentListBean>> by lazy {
        MutableLiveData()
    }

    /**
     * Paging always goes into the body; a null or empty name leaves the filter out, so the request
     * returns an unfiltered page.
     */
    fun searchStudent(baseStudentName: String?, page: Int, pageSize: Int) {
        val build = BodyBuilder.newBuilder()
            .page(page, pageSize)
        if (!TextUtils.isEmpty(baseStudentName)) {
            build.addParam("baseStudentName", baseStudentName)
        }
        PublicRepositoryFactory.commonApi().getStudentByName(build.build()).toMain()
            .subscribe(object : CommonObserver<PageBean<PointStudentListBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<PointStudentListBean>?) {
                    // Each response replaces the list instead of adding to it, so a caller loading
                    // page 2 must merge it with page 1 itself; null data posts null.
                    studentListLiveData.value = data?.records
                }

            })
    }

}

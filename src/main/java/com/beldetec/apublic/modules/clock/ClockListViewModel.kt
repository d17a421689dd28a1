/*
 * Loads one page of clock-in entries of a given type from the common API and publishes the result
 * in clockListData, which ClockListActivity observes. The request body carries currentPage,
 * pageSize and type. CommonObserver receives errorLiveData, so failures do not pass through
 * clockListData.
 */
package com.beldetec.apublic.modules.clock

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClockHomeListBean
import com.beldetec.base.http.toMain

class ClockListViewModel(application: Application) : BaseViewModel(application) {
    val clockListData by lazy {
        MutableLiveData<ClockHomeListBean>()
    }

    fun getClockinList(page: Int, pageSize: Int, chockInType: Int) {
        val body = BodyBuilder.newBuilder()
            .addParam("currentPage", page)
            .addParam("pageSize", pageSize)
            .addParam("type", chockInType)
            .build()

        PublicRepositoryFactory.commonApi().getClockinList(body)
            .toMain()
            .subscribe(object : CommonObserver<ClockHomeListBean>(errorLiveData) {
                override fun onSuccess(data: ClockHomeListBean) {
                    // Each success replaces the previous value, so the observer gets the new page
                    // on its own rather than appended to earlier ones.
                    clockListData.value = data
                }
            })
    }


}

/*
 * Loads one page of exchange records filtered by status and publishes them through
 * recordsLivaData. The request body carries paging plus status, pageSize and currentPage. Failures
 * are routed to errorLiveData by the observer. Status "0" means pending and "1" means issued.
 */
package com.beldetec.yxparent.ui.main.award

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ExchangeRecordBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.base.http.toMain

import java.io.IOException

class DistributionViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    var mType = ""

    /**
     * This receives null when the response or its records are null, and the fragment treats null
     * as empty.
     */
    val recordsLivaData by lazy { MutableLiveData<List<ExchangeRecordBean>>() }

    val RECORD_ISSUED = "1"

    val RECORD_UNISSUED = "0"

    fun getExchangeRecordList(type: String, page: Int, pageSize: Int) {
        val build = BodyBuilder.newBuilder().page(page, pageSize)
        build.addParam("status", type)
        build.addParam("pageSize", pageSize)
        build.addParam("currentPage", page)
        PublicRepositoryFactory.commonApi()
            .exchangeRecordList(build.build())
            .toMain()
            .subscribe(object : CommonObserver<PageBean<ExchangeRecordBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<ExchangeRecordBean>?) {
                    // This uses setValue, which LiveData allows only on the main thread.
                    recordsLivaData.value = (data?.records)
                }
            })
    }

}

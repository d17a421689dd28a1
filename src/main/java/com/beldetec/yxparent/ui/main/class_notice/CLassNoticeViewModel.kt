/*
 * Loads one page of class notices and publishes that page's records through noticeLiveData, which
 * the list screen observes. Failures go to the inherited errorLiveData, which is passed to the
 * observer.
 */
package com.beldetec.yxparent.ui.main.class_notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.base.http.toMain
import java.io.IOException

class CLassNoticeViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * Holds only the most recent page's records, and is left unset until the first request
     * succeeds.
     */
    val noticeLiveData: MutableLiveData<List<ClassNoticeBean>> by lazy { MutableLiveData() }

    fun getMyClassNotices(page: Int, pageSize: Int) {
        val body = BodyBuilder.newBuilder()
            .page(page, pageSize)
            .build()

        // The value is set directly in onSuccess, which LiveData allows only on the main thread,
        // so toMain must stay before subscribe.
        PublicRepositoryFactory.commonApi().getMyClassNotices(body)
            .toMain()
            .subscribe(object : CommonObserver<PageBean<ClassNoticeBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<ClassNoticeBean>?) {
                    // A null response posts null, and only the records list is kept from the
                    // PageBean.
                    noticeLiveData.value = data?.records
                }
            })

    }

}

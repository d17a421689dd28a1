/*
 * Fetches one page of the smart forms published to the current user from the common API and
 * publishes that page's records through formListLiveData. The page number and page size come from
 * the caller, so the caller decides whether a page replaces the list or extends it.
 */
package com.beldetec.apublic.modules.form.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.PublishFormBean
import com.beldetec.base.http.toMain

/**
 * 填表: the smart forms published to the user, one page at a time.
 */
class FormListViewModel(application: Application) : BaseViewModel(application) {

    val formListLiveData by lazy { MutableLiveData<List<PublishFormBean>>() }

    fun getUserSmartFormList(page: Int, pageSize: Int) {
        val body = BodyBuilder.newBuilder().page(page, pageSize).build()
        PublicRepositoryFactory.commonApi().getUserSmartFormList(body)
            .toMain()
            .subscribe(object : CommonObserver<PageBean<PublishFormBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<PublishFormBean>?) {
                    // A missing answer or missing records publishes an empty list, so the adapter
                    // still receives a page and can end its refresh.
                    formListLiveData.value = data?.records ?: mutableListOf()
                }
            })
    }
}

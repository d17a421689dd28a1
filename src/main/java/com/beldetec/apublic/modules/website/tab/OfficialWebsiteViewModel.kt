/*
 * Loads the label list and per-label news pages and publishes each through its own LiveData. Every
 * request is wrapped by toMain and subscribed with a CommonObserver that also receives
 * errorLiveData. Only the success result is written to the LiveData.
 */
package com.beldetec.apublic.modules.website.tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.WebsiteLabelBean
import com.beldetec.base.http.toMain
import java.io.IOException

class OfficialWebsiteViewModel @Throws(IOException::class) constructor(application: Application) : BaseViewModel(application) {

    //微官网新闻
    val newsLiveData by lazy { MutableLiveData<List<KeHomeBean>>() }

    //标签分类
    val labelsLiveData by lazy { MutableLiveData<WebsiteLabelBean>() }

    fun getLabels() {
        toMain(PublicRepositoryFactory.commonApi().getSchoolBadgeLabel())
            .subscribe(object : CommonObserver<WebsiteLabelBean>(errorLiveData) {
                override fun onSuccess(data: WebsiteLabelBean) {
                    // Assigning value rather than posting requires this callback to run on the
                    // main thread.
                    labelsLiveData.value = data
                }
            })
    }

    fun getOfficialNewByLabel(type: Int, labelType: Int, pageNo: Int, pageSize: Int) {
        val commonApi = PublicRepositoryFactory.commonApi()
        // Type 1 uses getParentClassInfoList, type 2 uses getGuideInfoList, and any other value
        // uses getSchoolBadgeNetList, matching the activity's titles.
        val observable = when (type) {
            1 -> commonApi.getParentClassInfoList(labelType, pageNo, pageSize)
            2 -> commonApi.getGuideInfoList(labelType, pageNo, pageSize)
            else -> commonApi.getSchoolBadgeNetList(labelType, pageNo, pageSize)
        }
        toMain(observable)
            .subscribe(object : CommonObserver<PageBean<KeHomeBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<KeHomeBean>?) {
                    // Only records reach observers, and a null page publishes null; the other
                    // paging fields are not kept.
                    newsLiveData.value = data?.records
                }
            })
    }
}

/*
 * Fetches the label set and the paged news list for one website section and publishes each result
 * through LiveData that the home activity observes. Both requests pick their endpoint from the
 * type: parent class and use guide have their own, and every other value uses the school badge
 * endpoints. Each observer is built with errorLiveData, and each success overwrites the matching
 * LiveData value.
 */
package com.beldetec.apublic.modules.website

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.beans.WebsiteLabelBean
import com.beldetec.base.http.toMain

class OfficialWebsiteHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Both LiveData holders are created lazily, on the first access from either the activity's
     * observer or a successful request.
     */
    val labelsLiveData by lazy {
        MutableLiveData<WebsiteLabelBean>()
    }

    val newsLiveData by lazy {
        MutableLiveData<List<KeHomeBean>>()
    }


    fun getLabels(mType: Int) {
        val api = PublicRepositoryFactory.commonApi()
        val observable = when (mType) {
            OfficialWebsiteHomeActivity.TYPE_ParentClass -> api.getParentClassLabel()
            OfficialWebsiteHomeActivity.TYPE_UseGuide -> api.getGuideLabel()
            else -> api.getSchoolBadgeLabel()
        }.toMain()
        observable.subscribe(object : CommonObserver<WebsiteLabelBean>(errorLiveData) {
            override fun onSuccess(data: WebsiteLabelBean?) {
                // data may be null; the activity's observer ignores a null value.
                labelsLiveData.value = data
            }
        })
    }


    /**
     * pageNo and pageSize come straight from the activity's onRefreshData callback.
     */
    fun getSchoolBadgeNewList(mType: Int, pageNo: Int, pageSize: Int) {
        val api = PublicRepositoryFactory.commonApi()
        val observable = when (mType) {
            OfficialWebsiteHomeActivity.TYPE_ParentClass -> api.getParentClassInfoNewList(pageNo, pageSize)
            OfficialWebsiteHomeActivity.TYPE_UseGuide -> api.getGuideInfoNewList(pageNo, pageSize)
            else -> api.getSchoolBadgeNewList(pageNo, pageSize)
        }.toMain()
        observable.subscribe(object : CommonObserver<KeHomeTabBean>(errorLiveData) {
            override fun onSuccess(data: KeHomeTabBean?) {
                // Only the records list is kept. A null reply sets null, which the activity still
                // passes to notifyData.
                newsLiveData.value = data?.records
            }
        })
    }

}

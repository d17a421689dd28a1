/*
 * Loads the school list for SchoolListActivity and tracks which school is selected. On each
 * non-empty result it marks a default school. That is the first school if nothing is chosen yet,
 * otherwise every entry whose accountNo matches the current selection. It then publishes the list
 * through schoolLiveData.
 */
package com.beldetec.apublic.modules.address.list

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.base.http.toMain

class SchoolListViewModel(application: Application) :
    BaseViewModel(application) {

    val schoolLiveData by lazy {
        MutableLiveData<List<SchoolBean>>()
    }

    /**
     * Set here on the first non-empty load and by the activity on item clicks. Read when the user
     * continues.
     */
    var selectSchoolBean: SchoolBean? = null

    fun getSchoolList(isRefresh: Boolean) {
        // Refreshes use the refresh view's own indicator, so only the initial load calls
        // showLoading.
        if (!isRefresh) {
            showLoading()
        }
        PublicRepositoryFactory.commonApi().getSchoolList()
            .toMain()
            .subscribe(object : CommonObserver<List<SchoolBean>>(errorLiveData) {
                override fun onSuccess(data: List<SchoolBean>?) {
                    hideLoading()
                    // A null or empty result leaves schoolLiveData and the selection unchanged, so
                    // the previous list stays on screen.
                    if (!data.isNullOrEmpty()) {
                        if (selectSchoolBean == null) {
                            data[0].isDefault = true
                            selectSchoolBean = data[0]
                        } else {
                            // Marks the chosen school again in the new result, matching by
                            // accountNo rather than by object identity. If no entry matches, no
                            // row is marked.
                            data.filter {
                                TextUtils.equals(selectSchoolBean!!.accountNo, it.accountNo)
                            }.forEach {
                                it.isDefault = true
                            }
                        }
                        schoolLiveData.value = data
                    }
                }
            })

    }

}

/*
 * Holds notice search results in LiveData, filled synchronously from AdminNoticeBean.searchNotice
 * for the given keyword.
 */
package com.beldetec.apublic.modules.notice.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.AdminNoticeBean

class NoticeSearchViewModel(application: Application) : BaseViewModel(application) {

    //消息
    val dataLiveData by lazy {
        MutableLiveData<List<AdminNoticeBean>>()
    }


    fun searchNotice(keyword: String, page: Int, pageSize: Int) {
        val result = AdminNoticeBean.searchNotice(keyword)
        // Setting value must happen on the main thread and notifies active observers at once.
        dataLiveData.value = result
    }

}

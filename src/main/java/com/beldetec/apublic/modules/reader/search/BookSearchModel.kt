/*
 * Runs the paged book search request and publishes the reply's records to the search screen
 * through bookLiveData. The observer is given the inherited errorLiveData for failures.
 */
package com.beldetec.apublic.modules.reader.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.base.http.toMain

class BookSearchModel(application: Application) : BaseViewModel(application) {

    val bookLiveData : MutableLiveData<List<BookRecordBean>> by lazy {
        MutableLiveData<List<BookRecordBean>>()
    }

    fun searchBook(keyword:String, page:Int, pagesize:Int){
        PublicRepositoryFactory.libraryApi().searchBookByTag(keyword = keyword, currentPage = page, pageSize = pagesize)
            .toMain()
            .subscribe(object : CommonObserver<BookRecordListBean>(errorLiveData) {
                override fun onSuccess(data: BookRecordListBean?) {
                    // Loading is hidden before posting, so the list's refresh state ends even when
                    // the reply is null, in which case null is posted.
                    hideLoading()
                    bookLiveData.value = data?.records
                }
            })
    }
}

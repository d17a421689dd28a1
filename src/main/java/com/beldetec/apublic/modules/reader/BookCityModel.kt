/*
 * Holds reader data as LiveData: a category list, a page of book records and a sort flag.
 * Categories come from the library API and are stored on disk as JSON under "getBookCategory".
 * When the request fails, that stored copy is read back and published instead. Book records come
 * either from the suggestion search or from a search by tag, and both publish into the same
 * LiveData.
 */
package com.beldetec.apublic.modules.reader

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.BookTagBean
import com.beldetec.base.http.toMain

class BookCityModel(application: Application) : BaseViewModel(application) {

    val categoryLiveData by lazy { MutableLiveData<List<BookTagBean>>() }
    val bookLiveData by lazy { MutableLiveData<List<BookRecordBean>>() }
    val sortLiveData by lazy { MutableLiveData<Boolean>() }

    fun getBookCategory() {
        // The loading indicator is hidden on both the success path and the error path.
        showLoading()
        PublicRepositoryFactory.libraryApi().getBookTag()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<BookTagBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<BookTagBean>) {
                    hideLoading()
                    // The cache is written before the value is published, so a later failed
                    // request can fall back to the latest successful list.
                    diskLruCacheHelper.put("getBookCategory", JsonUtil.moderToString(data))
                    categoryLiveData.value = data
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    // Whatever jsonToList yields from the stored string is published as is. The
                    // activity ignores a null or empty result.
                    val json = diskLruCacheHelper.getAsString("getBookCategory")
                    val category = JsonUtil.jsonToList(json, BookTagBean::class.java)
                    categoryLiveData.value = category
                }
            })
    }

    /**
     * When isSuggestion is true, the request carries only the suggestion flag, and bookTagId, sort
     * and paging do not reach it. Otherwise the tag search gets the sort order ("asc" by default),
     * page and pageSize. Both paths publish the records, or null if the response body is null, to
     * bookLiveData. Whichever response arrives last wins.
     */
    fun getBookList(
        bookTagId: String?,
        isSuggestion: Boolean,
        page: Int,
        pageSize: Int,
        sort: String = "asc"
    ) {
        val builder = BodyBuilder.newBuilder()
        if (isSuggestion) {
            builder.addParam("isSuggetion", "1")
            PublicRepositoryFactory.libraryApi().searchBook(builder.build())
                .toMain().subscribe(object : CommonObserver<BookRecordListBean>() {
                    override fun onSuccess(data: BookRecordListBean?) {
                        bookLiveData.value = data?.records
                    }
                })
        } else {
            PublicRepositoryFactory.libraryApi().searchBookByTag(bookTagId, sortBy = sort, currentPage = page, pageSize = pageSize)
                .toMain().subscribe(object : CommonObserver<BookRecordListBean>() {
                    override fun onSuccess(data: BookRecordListBean?) {
                        bookLiveData.value = data?.records
                    }
                })
        }
        builder.page(page, pageSize).build()
    }

    fun sotyByData() {
        // LiveData notifies observers on every setValue, even when the value is unchanged, so each
        // call signals a new sort request.
        sortLiveData.value = true
    }


}

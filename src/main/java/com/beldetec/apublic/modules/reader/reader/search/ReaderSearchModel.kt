/*
 * Runs an in-book text search off the main thread and publishes one page of hits as LiveData for
 * the search screen.
 */
package com.beldetec.apublic.modules.reader.reader.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.braravik.reader.core.ReaderManager
import com.braravik.reader.core.entities.SearchResultEntity
import com.beldetec.android.network.callback.OnThreadCallback
import com.beldetec.android.network.utils.RxJavaUtls
import com.beldetec.android.ui.mvvm.BaseViewModel

class ReaderSearchModel(application: Application) : BaseViewModel(application) {

    /**
     * Each search replaces the whole list rather than appending to it.
     */
    val dataLiveData: MutableLiveData<List<SearchResultEntity>> by lazy {
        MutableLiveData<List<SearchResultEntity>>()
    }

    fun search(keyword: String, bookId: String, pageSize: Int, pageNum: Int) {
        // This stays an empty list when the search returns null or nothing, so the screen is
        // cleared instead of keeping stale hits.
        var entities: List<SearchResultEntity> = ArrayList()
        RxJavaUtls.runOnThread(object : OnThreadCallback {

            // The new list only reaches the LiveData if this runs after onBackgroundThread.
            override fun onUiThread() {
                dataLiveData.value = entities
            }

            override fun onBackgroundThread() {
                // The range runs from (pageNum - 1) * pageSize to pageNum * pageSize. For example,
                // page 2 with size 20 asks for 20 to 40.
                val list = ReaderManager.findSearchText(
                    bookId, keyword,
                    20, (pageNum - 1) * pageSize, pageNum * pageSize
                )
                if (!list.isNullOrEmpty())
                    entities = list
            }
        })
    }
}

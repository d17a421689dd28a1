/*
 * Fetches the notebook list and reshapes it for `NoteListActivity`. `getNoticeList` shows loading,
 * sends an empty request body and passes a successful result to `convertData`. `convertData`
 * groups the books by first character, orders the groups by key, and publishes a flat
 * header-plus-item list and the list of header letters.
 */
package com.beldetec.apublic.modules.note

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.NoteBookBean
import com.beldetec.apublic.beans.NoteSectionBean
import com.beldetec.apublic.utils.LanguageConvent
import com.beldetec.base.http.toMain
import io.reactivex.Observable
import java.io.IOException

class NoteListViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    val noteLiveData: MutableLiveData<MutableList<NoteSectionBean>> by lazy {
        MutableLiveData()
    }
    val headersLiveData: MutableLiveData<MutableList<String>> by lazy {
        MutableLiveData()
    }

    /**
     * 获取笔记本列表
     */
    fun getNoticeList() {
        val requestBody = BodyBuilder.newBuilder()
            .build()

        showLoading()

        val obj: Observable<ResponseBean<List<NoteBookBean>>> =
            PublicRepositoryFactory.commonApi().getNoteBooks(requestBody).toMain()
        // Failures are reported through `errorLiveData` by `CommonObserver`; `onSuccess` is the
        // only path into `convertData` here.
        obj.subscribe(object : CommonObserver<List<NoteBookBean>>(this.errorLiveData) {
            override fun onSuccess(data: List<NoteBookBean>?) {

                convertData(data?.toMutableList())
            }
        })

    }

    /**
     * A null or empty input yields two empty lists, which the activity shows as an empty view and
     * a hidden side bar.
     */
    private fun convertData(data: MutableList<NoteBookBean>?) {
        val result = mutableListOf<NoteSectionBean>()
        val dataHeader = mutableListOf<String>()

        // Maps each first character to its books, keeping their original order within each group.
        val sectionData = mutableMapOf<String, MutableList<NoteBookBean>>()
        data?.forEach {
            val firstChar = LanguageConvent.getFirstChar(it.bookName)
            if (sectionData.keys.contains(firstChar)) {
                val mutableList = sectionData[firstChar]
                mutableList?.add(it)
                sectionData[firstChar!!] = mutableList!!
            } else {
                val mutableList = mutableListOf<NoteBookBean>()
                mutableList.add(it)
                sectionData[firstChar] = mutableList
            }
        }
        // 对map进行排序
        val sortedMap = sectionData.entries.sortedBy { it.key }.associate { it.key to it.value }

        // Keys come out in ascending order, because `associate` keeps the sorted insertion order.
        // For example, books whose first characters are "B", "A", "B" (Beta, Alpha, Bravo) give
        // the rows: header A, Alpha, header B, Beta, Bravo.
        for (header in sortedMap.keys) {
            dataHeader.add(header)
            result.add(NoteSectionBean(true, header))

            for (bean in sectionData[header]!!) {
                result.add(NoteSectionBean(false, dataBean = bean))
            }
        }
        // Loading is hidden only after grouping has finished, just before both results are
        // published.
        hideLoading()
        // The row list is published before the headers, so the adapter updates before the side bar
        // letters change.
        noteLiveData.value = result
        headersLiveData.value = dataHeader
    }
}

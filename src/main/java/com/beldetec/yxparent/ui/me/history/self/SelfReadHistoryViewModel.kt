/*
 * Loads a page of reading records, either the user's own or a child's, and turns them into date
 * headers, each followed by that date's records, published through selfHisLiveData. Both loaders
 * share one converter and one LiveData, so whichever response arrives last is what observers see.
 * A deletion is sent only after the dialog is confirmed, and its success is reported through
 * selfHisDeleteLiveData.
 */
package com.beldetec.yxparent.ui.me.history.self

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.beldetec.android.network.utils.BodyBuilder.newBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.ReadHistorySectionBean
import java.util.TreeMap

class SelfReadHistoryViewModel(application: Application) : BaseViewModel(application) {

    val selfHisLiveData : MutableLiveData<List<ReadHistorySectionBean>> by lazy { MutableLiveData<List<ReadHistorySectionBean>>() }
    val selfHisDeleteLiveData : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Orders keys in reverse natural string order, so the TreeMap below gives the greatest key
     * first; for example "b" comes before "a".
     */
    class MapKeyComparator : Comparator<String> {
        override fun compare(str1: String, str2: String): Int {
            return str2.compareTo(str1)
        }
    }

    fun getSelftHisData(page : Int, pageSize : Int) {
        val body = newBuilder()
                .page(page,pageSize)
                .build()
        RepositoryFactory.commonApi()
                .getBorrowHistory(body)
                .toMain()
                .subscribe(object : CommonObserver<BookRecordListBean>(errorLiveData){
                    override fun onSuccess(data: BookRecordListBean?) {
                        convertData(data)
                    }
                })
    }

    /**
     * Groups records by lastReadDate and keeps each group in the order the server sent it. A
     * record with a null date is never stored in the map, so it is dropped. A null or empty
     * response posts an empty list.
     */
    private fun convertData(data: BookRecordListBean?)
    {
        val map = LinkedHashMap<String,ArrayList<BookRecordBean>>()
        if (data != null && data.records?.isNotEmpty() == true )
        {
            data.records!!.forEach { record->
                var temp = ArrayList<BookRecordBean>()
                if (map.containsKey(record.lastReadDate))
                {
                    temp = map[record.lastReadDate]!!
                }
                temp.add(record)
                if (record.lastReadDate != null) {
                    map[record.lastReadDate!!] = temp
                }
            }
        }

        val list = arrayListOf<ReadHistorySectionBean>()
        val listKey = arrayListOf<String>()

        // Copying into a TreeMap with the reversed comparator changes the group order from
        // insertion order to descending key order.
        val mapTree = TreeMap<String, ArrayList<BookRecordBean>>(MapKeyComparator())
        mapTree.putAll(map)

        if (mapTree.isNotEmpty())
        {
            val treeIt: MutableIterator<MutableMap.MutableEntry<String, ArrayList<BookRecordBean>>> = mapTree.iterator()
            while (treeIt.hasNext()) {
                val entry = treeIt.next()
                val key = entry.key
                //添加日期设置title
                listKey.add(key)
                // Each group becomes one header entry that carries the key, followed by one
                // non-header entry per record; two records under key "x" give three list items.
                list.add(ReadHistorySectionBean(true,key))

                map[key]!!.forEach { record ->
                    list.add(ReadHistorySectionBean(false,null,record))
                }
            }
        }

        selfHisLiveData.value = list
    }

    /**
     * Only the positive button sends the delete request; the negative button just closes the
     * dialog.
     */
    fun showDeleteDialog(activity: Activity,data: BookRecordBean?, position: Int) {
        MaterialDialog(activity).show {
            title(text = "删除")
            message(text = "是否确定删除该阅历?")
            positiveButton(text = "确定") {
                deleteHistory(data, position)
                it.dismiss()
            }
            negativeButton(text = "取消") {
                it.dismiss()
            }
        }
    }

    /**
     * Sends the record's bookProgressId under the "ids" parameter. Failures go to errorLiveData
     * through CommonObserver. On success this method hides the loading indicator and posts true.
     */
    private fun deleteHistory(data: BookRecordBean?,position: Int)
    {
        showLoading()
        val body = newBuilder()
                .addParam("ids",data?.bookProgressId)
                .build()
        PublicRepositoryFactory.commonApi()
                .deleteProgress(body)
                .toMain()
                .subscribe(object : CommonObserver<Any>(errorLiveData){
                    override fun onSuccess(data: Any?) {
                        hideLoading()
                        selfHisDeleteLiveData.value = true
                    }
                })
    }

    /**
     * Uses the same paging and conversion as getSelftHisData but calls the child history endpoint,
     * so its result overwrites the same selfHisLiveData.
     */
    fun getChildReadHistory(page : Int, pageSize: Int)
    {
        val body = newBuilder()
                .page(page,pageSize)
                .build()
        RepositoryFactory.userApi()
                .getChildBorrowHistory(body)
                .toMain()
                .subscribe(object : CommonObserver<BookRecordListBean>(errorLiveData){
                    override fun onSuccess(data: BookRecordListBean?) {
                        convertData(data)
                    }
                })
    }

}

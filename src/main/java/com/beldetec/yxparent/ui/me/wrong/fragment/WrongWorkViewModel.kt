/*
 * Loads paged wrong-question lists for school homework and for assistant study, and deletes
 * entries from either list. Each request's result is published to one of three LiveData fields for
 * the host to observe. A typical delete goes in order: the host turns its current list into an id
 * string with getSchoolErrorIds or getWorkErrorIds, passes that string to showMessageDialog
 * together with the matching delete method, and the delete runs only after the right-hand button
 * is tapped. Success of either delete sets deleteLiveData to true.
 */
package com.beldetec.yxparent.ui.me.wrong.fragment

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.SchoolWrongPageBean
import com.beldetec.yxparent.beans.WrongWorkBean
import com.beldetec.yxparent.beans.WrongWorkPageBean

class WrongWorkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives each school-homework page as it arrives; lazy, so the LiveData is created on first
     * access.
     */
    val schoolWrongLiveData: MutableLiveData<SchoolWrongPageBean> by lazy {
        MutableLiveData<SchoolWrongPageBean>()
    }

    /**
     * Receives each assistant-study page; it is the only output of getEleErrorBook.
     */
    val wrongWorkBeanLiveData: MutableLiveData<WrongWorkPageBean> by lazy {
        MutableLiveData<WrongWorkPageBean>()
    }

    /**
     * Shared by both delete methods, so an observer cannot tell which list the deletion came from.
     */
    val deleteLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * 学校作业错题本
     */
    fun getSchoolErrorBook(page: Int, pageSize: Int, lessonId: String?, keyword: String?) {
        // The filters and paging go into one request body; lessonId and keyword may be null.
        val body = BodyBuilder.newBuilder().addParam("lessonId", lessonId).addParam("keyword", keyword).page(page, pageSize).build()
        // Passing errorLiveData lets request errors reach the base view model's error channel; a
        // null page is still posted on success.
        RepositoryFactory.userApi().getSchoolErrorBook(body).toMain().subscribe(object : CommonObserver<SchoolWrongPageBean>(errorLiveData) {
            override fun onSuccess(data: SchoolWrongPageBean?) {
                schoolWrongLiveData.value = data
            }
        })
    }


    /**
     * 助学错题本
     */
    fun getEleErrorBook(page: Int, pageSize: Int, lessonId: String?, keyword: String?) {
        val body = BodyBuilder.newBuilder().addParam("lessonId", lessonId).addParam("keyword", keyword).page(page, pageSize).build()
        // Unlike the school request, this observer is built without errorLiveData.
        RepositoryFactory.userApi().getEleErrorBook(body).toMain().subscribe(object : CommonObserver<WrongWorkPageBean>(){
            override fun onSuccess(data: WrongWorkPageBean?) {
                wrongWorkBeanLiveData.value = data
            }
        })
    }

    /**
     * 获取已选择的错题
     */
    fun getSchoolErrorIds(selectList: List<SchoolWrongPageBean.RecordsBean>): String {
        // Only entries with isSelect set contribute, in list order, each followed by a comma.
        val stringBuilder = StringBuilder()
        selectList.forEach {
            if (it.isSelect) {
                stringBuilder.append(it.errorbookId)
                stringBuilder.append(",")
            }
        }
        // If nothing was selected the builder is empty and the empty string is returned.
        if(stringBuilder.isNotEmpty()) {
            // The last comma is the trailing one, so selected ids 3 and 7 give "3,7," and then
            // "3,7".
            return stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(",")).toString()
        }
        return stringBuilder.toString()
    }


    /**
     * Same joining as getSchoolErrorIds, but it reads erroreleId from assistant-study entries.
     */
    fun getWorkErrorIds(selectList: List<WrongWorkBean>): String {
        val stringBuilder = StringBuilder()
        selectList.forEach {
            if (it.isSelect) {
                stringBuilder.append(it.erroreleId)
                stringBuilder.append(",")
            }
        }
        if(stringBuilder.isNotEmpty()) {
            return stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(",")).toString()
        }
        return stringBuilder.toString()
    }

    /**
     * 显示确认
     */
    fun showMessageDialog(fragmentManager: FragmentManager, title: String, content: String, ids: String, method: (String) -> Unit) {
        val dialog: MessageDialog = MessageDialog.newInstance(title, content)
        // Only the right-hand button runs the callback with ids; the left-hand one does nothing
        // here.
        dialog.setClickListener(object : MessageDialogClickListener {
            override fun onClickRight() {
                method(ids)
            }

            override fun onClickLeft() {
            }
        })
        dialog.show(fragmentManager, MessageDialog::class.java.simpleName)
    }

    /**
     * 删除作业错题
     */
    fun deleteSchoolErrorWork(id: String) {
        // The comma-joined id string is sent as a single errorbookIds parameter.
        val body = BodyBuilder.newBuilder().addParam("errorbookIds", id).build()
        // The loading indicator is hidden only in onSuccess.
        showLoading()
        RepositoryFactory.userApi().deleteSchoolErrorBook(body).toMain().subscribe(object : CommonObserver<Any>(errorLiveData) {
            override fun onSuccess(data: Any?) {
                hideLoading()
                deleteLiveData.value = true
            }
        })


    }


    fun deleteAssistantErrorWork(id: String) {
        // The assistant-study ids use the erroreleIds parameter and a separate endpoint.
        val body = BodyBuilder.newBuilder().addParam("erroreleIds", id).build()
        showLoading()
        RepositoryFactory.userApi().deleteErrorEle(body).toMain().subscribe(object : CommonObserver<Any>(errorLiveData){
            override fun onSuccess(data: Any?) {
                hideLoading()
                deleteLiveData.value = true
            }
        })
    }
}

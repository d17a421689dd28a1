/*
 * Loads notice details from the common API and publishes each result to its own LiveData for the
 * screen to observe. getNoticeDetail serves plain notices. getClassNoticeDetail serves class
 * notices and, once its response arrives, uses the returned baseClassIds to start two more
 * requests: getClassGroup, which fills classGroupLiveData, and changeState, whose reply is
 * discarded. Every request builds a form body with BodyBuilder, shows loading before sending and
 * hides it in onSuccess, and passes getErrorLiveData() to its CommonObserver for failures.
 */
package com.beldetec.apublic.modules.notice.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClassNoticeDetailBean
import com.beldetec.apublic.beans.ContactsHomeBean
import com.beldetec.apublic.beans.NoticeDetailBean
import com.beldetec.base.http.toMain

class NoticeDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazily created holders set with .value, which LiveData only accepts on the main thread, so
     * these callbacks rely on toMain for their scheduling.
     */
    val dataLiveData by lazy { MutableLiveData<NoticeDetailBean>() }
    val classNoticeLiveData by lazy { MutableLiveData<ClassNoticeDetailBean>() }
    val classGroupLiveData by lazy { MutableLiveData<ContactsHomeBean>() }
    fun getNoticeDetail(id: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("noticeId", id).build()

        PublicRepositoryFactory
                .commonApi()
                .getNoticeDetail(body)
                .toMain()
                .subscribe(object :CommonObserver<NoticeDetailBean>(getErrorLiveData()){
                    override fun onSuccess(data: NoticeDetailBean?) {
                        hideLoading()
                        dataLiveData.value = data
                    }
                })
    }
    fun getClassNoticeDetail(id: String?) {
        showLoading()
        val body = BodyBuilder.newBuilder().addParam("noticeId", id).build()

        PublicRepositoryFactory
            .commonApi()
            .getClassNoticeInfoDetail(body)
            .toMain()
            .subscribe(object :CommonObserver<ClassNoticeDetailBean>(getErrorLiveData()){
                override fun onSuccess(data: ClassNoticeDetailBean?) {
                    hideLoading()
                    classNoticeLiveData.value = data
                    // Both follow-up calls start together without waiting on each other; if data
                    // is null they receive a null class id.
                    getClassGroup(data?.baseClassIds)
                    changeState(data?.baseClassIds,id)
                }
            })
    }

    fun getClassGroup(bseClassId: Int?) {
        showLoading()
        // Int?.toString() does not throw on null: 5 gives "5" and null gives "null".
        val body = BodyBuilder.newBuilder().addParam("baseClassId", bseClassId.toString()).build()

        PublicRepositoryFactory
            .commonApi()
            .getGroup(body)
            .toMain()
            .subscribe(object :CommonObserver<ContactsHomeBean>(getErrorLiveData()){
                override fun onSuccess(data: ContactsHomeBean?) {
                    hideLoading()
                    // Flags the fetched contacts as a group before publishing, so observers
                    // receive it already marked.
                    data?.isGroup = true
                    classGroupLiveData.value = data
                }
            })
    }

    fun changeState(bseClassId: Int?, noticeId:String?) {
        val body = BodyBuilder.newBuilder()
                .addParam("baseClassId", bseClassId.toString())
                .addParam("noticeId", noticeId)
                .build()

        PublicRepositoryFactory
                .commonApi()
                .changeState(body)
                .toMain()
                .subscribe(object :CommonObserver<Any>(getErrorLiveData()){
                    // The response is not used
                    override fun onSuccess(data: Any?) {
                        return
                    }

                })
    }

}

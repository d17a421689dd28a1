/*
 * Supplies data for one work list. getWorkRecordList posts a paged request and pushes the result
 * into workListLiveData. convertData maps a record into the bean the school-work screen takes.
 * getWorkStatus checks a work on the server before opening its result, and both requests deliver
 * results through toMain.
 */
package com.beldetec.yxparent.ui.study.record.fragment

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.WorkStatusBean
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.beans.WorkRecordBean
import com.beldetec.yxparent.ui.study.assistant.result.WorkResultActivity
import java.io.IOException

/**
 * 作业列表vm
 */
class WorkListViewModel @Throws(IOException::class)
constructor(application: Application) : BaseViewModel(application) {

    private val _workListLiveData by lazy { MutableLiveData<WorkRecordBean>() }
    val workListLiveData: MutableLiveData<WorkRecordBean>
        get() = _workListLiveData

    fun getWorkRecordList(typeId: Int?, page: Int, pageSize: Int) {
        val params = BodyBuilder.newBuilder()
            .page(page, pageSize)

        // For example, typeId 2 adds workTypeId=2, while -1 or null sends only paging and so
        // returns every type.
        typeId?.let {
            if (it != -1) {//否则为全部
                params.addParam("workTypeId", it)
            }
        }

        RepositoryFactory.userApi()
            .getWorkRecordList(params.build())
            .toMain()
            .subscribe(object : CommonObserver<WorkRecordBean>(
                errorLiveData
            ) {
                override fun onSuccess(data: WorkRecordBean?) {
                    // A null body is stored too, and the fragment's observer skips it.
                    _workListLiveData.value = data
                }
            })
    }

    /**
     * Copies record.status into workStatus, which is then passed to SchoolWorkActivity.
     */
    fun convertData(record: WorkRecordBean.RecordsBean): WorkListBean =
        WorkListBean().apply {
            enddate = record.enddate
            title = record.title
            workId = record.workId
            workStatus = record.status
            workTypeId = record.workTypeId
        }

    //已提交则查看结果，否则提示未提交
    fun getWorkStatus(activity: Context, workId: Int) {
        val params = BodyBuilder.newBuilder()
            .addParam("workId", workId)
            .build()

        PublicRepositoryFactory.workApi()
            .getWorkStatus(params)
            .toMain()
            .subscribe(object : CommonObserver<WorkStatusBean>() {
                override fun onSuccess(data: WorkStatusBean?) {
                    // Only workStatus 2 opens the result screen, and any other value shows the
                    // not-submitted toast.
                    if (2 == data!!.workStatus) {
                        WorkResultActivity.startActivity(activity, workId)
                    } else {
                        CommonToast.toast("作业未提交")
                    }
                }
            })
    }
}

/*
 * Loads one page of work records and turns it into a flat list of rows for the adapter: one header
 * row for each distinct noticeTime, followed by the records that share it. Results come back
 * through CommonObserver and are posted on _uiState, and errors go to errorLiveData. The public
 * convertData maps a single record to the WorkListBean that the assistant screen takes.
 */
package com.beldetec.yxparent.ui.study.notice.fragment

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.beans.WorkNoticeSectionBean
import com.beldetec.yxparent.beans.WorkRecordBean

class NoticeListViewModel(application: Application) : BaseViewModel(application) {

    val _uiState: MutableLiveData<ActivityUiBean> = MutableLiveData()

    fun getWorkRecordList(lessonId: String?, page: Int, pageSize: Int) {
        val bodyBuilder = BodyBuilder
            .newBuilder()
            .page(page, pageSize)
        // A null or empty lessonId sends no lessonId parameter at all.
        if (!TextUtils.isEmpty(lessonId)) {
            bodyBuilder.addParam("lessonId", lessonId)
        }
        val observable = toMain(RepositoryFactory.userApi().getNoticeList(bodyBuilder.build()))
        observable.subscribe(object : CommonObserver<WorkRecordBean>(errorLiveData) {
            override fun onSuccess(data: WorkRecordBean?) {
                convertData(data)
            }
        })
    }

    private fun convertData(data: WorkRecordBean?) {
        val sectionList = mutableListOf<WorkNoticeSectionBean>()
        // mutableMapOf keeps insertion order, so groups follow the order in which each time first
        // appears. For times A, B, A the rows come out as header A, r1, r3, header B, r2.
        val groupMap = mutableMapOf<String, MutableList<WorkRecordBean.RecordsBean>>()
        data?.records?.forEach { record ->
            val list = groupMap[record.noticeTime.toString()] ?: mutableListOf()
            list.add(record)
            groupMap[record.noticeTime.toString()] = list
        }

        val headers = mutableListOf<String>()
        groupMap.keys.forEach { header ->
            headers.add(header)
            sectionList.add(WorkNoticeSectionBean(true, header))
            val list = groupMap[header]!!
            list.forEach { record ->
                sectionList.add(WorkNoticeSectionBean(false, data = record))
            }
        }

        // When data or records is null, both lists are empty, and the fragment shows its empty
        // view.
        emitArticleUiState(sectionList, headers)
    }

    private fun emitArticleUiState(data: MutableList<WorkNoticeSectionBean>? = null,
        headers: MutableList<String>? = null) {
        val uiModel = ActivityUiBean(data, headers)
        _uiState.value = uiModel
    }

    /**
     * Copies end date, title, id, status and type, the fields AssistantWorkActivity receives from
     * the fragment.
     */
    fun convertData(record: WorkRecordBean.RecordsBean): WorkListBean {
        val bean = WorkListBean()
        bean.enddate = record.enddate
        bean.title = record.title
        bean.workId = record.workId
        bean.workStatus = record.status
        bean.workTypeId = record.workTypeId
        return bean
    }

    data class ActivityUiBean(val data: MutableList<WorkNoticeSectionBean>?,
        val headers: MutableList<String>? = null)
}

/*
 * Declares the Retrofit endpoints for the parent side: the user's children and switching between
 * them, lessons, homework lists and details, notices, error books, reading plans, borrowing,
 * contacts, attendance and face enrollment. Every method is a POST. Those without parameters send
 * an empty body, and the rest send a RequestBody built by the caller, unchanged. Each returns an
 * RxJava Observable of ResponseBean, and nullable payload types mark responses whose data may be
 * absent.
 */
package com.beldetec.yxparent.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.beans.LessonBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.beans.ErrorTagBean
import com.beldetec.yxparent.beans.FaceStudentBean
import com.beldetec.yxparent.beans.GraphBean
import com.beldetec.yxparent.beans.ReadPlanDetailBean
import com.beldetec.yxparent.beans.ReadPlanPage
import com.beldetec.yxparent.beans.RemoteContactBean
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.beans.SchoolWrongPageBean
import com.beldetec.yxparent.beans.StudentAttendanceBean
import com.beldetec.yxparent.beans.WorkListBean
import com.beldetec.yxparent.beans.WorkRecordBean
import com.beldetec.yxparent.beans.WrongWorkPageBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * face/add is also declared in CommonApi, and schoolwork/commit is also declared in WorkApi, where
 * it has a different result type.
 */
interface UserApi {

    @POST("index/getStudentLessonList")
    fun getStudentLessonList(): Observable<ResponseBean<MutableList<LessonBean>?>>

    /**
     * getWorkRecordList and getNoticeList both decode into WorkRecordBean, so the two responses
     * share one shape.
     */
    @POST("index/getWorkRecordList")
    fun getWorkRecordList(@Body body: RequestBody): Observable<ResponseBean<WorkRecordBean>>

    @POST("index/getWorkingList")
    fun getWorkingList(): Observable<ResponseBean<MutableList<WorkListBean>?>>

    @POST("index/getNoticeList")
    fun getNoticeList(@Body body: RequestBody): Observable<ResponseBean<WorkRecordBean>>

    @POST("my/getUserInfo")
    fun getUserInfo(): Observable<ResponseBean<UserBean>>

    @POST("my/childList")
    fun getChildList(): Observable<ResponseBean<MutableList<ChildInfoBean>?>>

    /**
     * Returns a single ChildInfoBean, while getChildList returns a nullable list of them.
     */
    @POST("my/changeChild")
    fun changeChild(@Body body: RequestBody): Observable<ResponseBean<ChildInfoBean>>

    @POST("my/getMyPieGraph")
    fun getMyPieGraph(@Body body: RequestBody): Observable<ResponseBean<MutableList<GraphBean>?>>

    @POST("my/getErrorTags")
    fun getErrorTags(): Observable<ResponseBean<MutableList<ErrorTagBean>?>>

    /**
     * This error book pages into WrongWorkPageBean, while getSchoolErrorBook uses
     * SchoolWrongPageBean, and each kind has its own delete path.
     */
    @POST("my/getEleErrorBook")
    fun getEleErrorBook(@Body body: RequestBody): Observable<ResponseBean<WrongWorkPageBean?>>

    @POST("my/saveSchoolError")
    fun saveSchoolError(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * Uses the elework path prefix, like getAssistantWorkDetail and saveWorkAssistantWorkDetail,
     * although it sits among the my/ error-book calls.
     */
    @POST("elework/updateModifyStatus")
    fun updateModifyStatus(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("my/deleteErrorEle")
    fun deleteErrorEle(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("my/deleteSchoolErrorBook")
    fun deleteSchoolErrorBook(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 获取同步学习错题集该课本
     * @param body RequestBody
     * @return Observable<ResponseBean<SchoolWrongPageBean?>>
     */
    @POST("my/getSchoolErrorBook")
    fun getSchoolErrorBook(
        @Body body: RequestBody
    ): Observable<ResponseBean<SchoolWrongPageBean?>>

    /**
     * The detail fetched here and the save below use separate bodies built by the caller; the save
     * result is typed Any, so only the wrapper's status is available.
     */
    @POST("elework/getEleworkDetail")
    fun getAssistantWorkDetail(@Body body: RequestBody): Observable<ResponseBean<AssistantWorkDetailBean>>

    @POST("elework/saveWork")
    fun saveWorkAssistantWorkDetail(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 录入人脸数据
     */
    @POST("face/add")
    fun addFace(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 获取当前用户的孩子列表
     */
    @Deprecated("已经改到公共模块")
    @POST("face/userList")
    fun getFaceChildList(): Observable<ResponseBean<List<FaceStudentBean>>>

    /**
     * 阅读计划数据
     */
    @POST("my/getReadPlanList")
    fun getReadPlanList(
        @Body requestBody: RequestBody?
    ): Observable<ResponseBean<ReadPlanPage>>

    /**
     * Fetches one reading plan's detail; the list call above returns it in pages as ReadPlanPage.
     */
    @POST("read/getReadDetail")
    fun getReadDetail(
        @Body body: RequestBody
    ): Observable<ResponseBean<ReadPlanDetailBean>>

    //借阅情况
    @POST("library/getChildBorrowHistory")
    fun getChildBorrowHistory(
        @Body body: RequestBody
    ): Observable<ResponseBean<BookRecordListBean?>>

    //联系人
    @POST("contact/getList")
    fun getContactList(): Observable<ResponseBean<RemoteContactBean?>>

    // 同步作业
    @POST("schoolwork/getSchoolworkDetail")
    fun getSchoolWorkDetail(
        @Body requestBody: RequestBody
    ): Observable<ResponseBean<SchoolWorkDetailBean>>

    // 同步作业提交
    @POST("schoolwork/commit")
    fun saveWorkPaper(
        @Body requestBody: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * The payload is typed non-null StudentAttendanceBean, unlike most list results here.
     */
    @POST("attendance/record")
    fun attendanceRecord(@Body body: RequestBody): Observable<ResponseBean<StudentAttendanceBean>>

}

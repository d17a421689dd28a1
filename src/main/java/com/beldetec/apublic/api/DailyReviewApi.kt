/*
 * Declares the Retrofit endpoints for daily class evaluation. All of them are POST requests under
 * the evalution/ path, and each returns an RxJava Observable wrapping ResponseBean. Every call
 * except getClassList takes a RequestBody that the caller builds, so the JSON shape is fixed
 * outside this interface.
 */
package com.beldetec.apublic.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.beans.ClassMemberInfoBean
import com.beldetec.apublic.beans.EvalutionItemBean
import com.beldetec.apublic.beans.EvalutionRecordByDateBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.SchoolGradeAndClassBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface DailyReviewApi {
    @POST("evalution/getClassList")
    fun getClassList(): Observable<ResponseBean<MutableList<SchoolGradeAndClassBean>>>

    /**
     * This returns pages of ClassEvalutionStatisticsBean inside PageBean, whereas
     * getClassEvalutionStatistics returns the same bean type as one plain list.
     */
    @POST("evalution/getEvalutionStatistics")
    fun getEvalutionStatistics(@Body evalutionrecordBody: RequestBody): Observable<ResponseBean<PageBean<ClassEvalutionStatisticsBean>>>

    @POST("evalution/getClassEvalutionStatistics")
    fun getClassEvalutionStatistics(@Body evalutionrecordBody: RequestBody): Observable<ResponseBean<List<ClassEvalutionStatisticsBean>>>

    @POST("evalution/getEvalutionItemList")
    fun getEvalItemList(@Body body: RequestBody): Observable<ResponseBean<List<EvalutionItemBean>>>

    @POST("evalution/getStudentList")
    fun getStudentList(@Body body: RequestBody): Observable<ResponseBean<MutableList<ClassMemberInfoBean>>>

    /**
     * This call and the reject and annex calls declare ResponseBean<Any>, so only the status
     * wrapper is typed and any payload is left untyped.
     */
    @POST("evalution/saveEvalutionRecord")
    fun saveEvalRecord(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("evalution/getEvalutionRecordByDate")
    fun getEvalutionRecordByDate(@Body evalutionrecordBody: RequestBody): Observable<ResponseBean<MutableList<EvalutionRecordByDateBean>>>

    //接口撤回
    @POST("evalution/rejectEvalutionRecord")
    fun rejectEvalutionRecord(@Body evalutionrecordBody: RequestBody): Observable<ResponseBean<Any>>

    @POST("evalution/updateRecordAnnex")
    fun updateRecordAnnex(@Body evalutionrecordBody: RequestBody): Observable<ResponseBean<Any>>

}

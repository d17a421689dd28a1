/*
 * Declares one Retrofit endpoint that submits school work; it posts to the same path as
 * UserApi.saveWorkPaper but decodes the result as BookRecordListBean.
 */
package com.beldetec.yxparent.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.BookRecordListBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface WorkApi {

    /**
     * 同步作业提交
     * @param body RequestBody
     * @return Observable<ResponseBean<BookRecordListBean>>
     */
    @POST("schoolwork/commit")
    fun schoolworkCommit(
        @Body body: RequestBody
    ): Observable<ResponseBean<BookRecordListBean>>

}

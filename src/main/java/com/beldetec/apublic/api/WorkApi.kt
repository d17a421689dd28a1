/*
 * Declares two POST endpoints on the project host, both taking a RequestBody built by the caller.
 * One returns a WorkStatusBean, and the other returns a list of date strings from the attendance
 * path.
 */
package com.beldetec.apublic.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.WorkStatusBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface WorkApi {

    @POST("index/getWorkStatus")
    fun getWorkStatus(@Body body: RequestBody): Observable<ResponseBean<WorkStatusBean>>

    @POST("attendanceStuApi/getAbnormalDateList")
    fun getAbnormalDateList(@Body body: RequestBody): Observable<ResponseBean<MutableList<String>>>
}

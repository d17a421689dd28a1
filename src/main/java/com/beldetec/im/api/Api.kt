/*
 * Declares Retrofit endpoints; each posts a raw request body and emits the parsed response wrapper
 * as an Observable.
 */
package com.beldetec.im.api

import com.beldetec.android.network.beans.ResponseBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    // 获取工作状态
    @POST("index/getWorkStatus")
    fun getWorkStatus(@Body body:RequestBody): Observable<ResponseBean<Any>>
}

/*
 * Builds a Retrofit instance for one base URL, sharing HttpCenter's OkHttp client and adding
 * RxJava 2 call adapting and Gson conversion.
 */
package com.beldetec.base.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    fun newClient(host: String): Retrofit {
        // Throws if HttpCenter has not built its client yet.
        val okHttpClient: OkHttpClient = HttpCenter.instance.okHttpClient!!
        return Retrofit.Builder()
            .baseUrl(host)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

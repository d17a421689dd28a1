package com.beldetec.base.http

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Holds the one OkHttpClient every Retrofit service uses. Interceptors are collected with
 * addInterceptor; create() builds the client from them, and builds it anew on each call.
 */
class HttpCenter private constructor() {

    private val interceptors = mutableListOf<Interceptor>()

    var okHttpClient: OkHttpClient? = null
        private set

    fun addInterceptor(interceptor: Interceptor): HttpCenter {
        interceptors.add(interceptor)
        return this
    }

    fun create(): HttpCenter {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        okHttpClient = builder.build()
        return this
    }

    /**
     * A new Retrofit service of type c on host (which must end with "/").
     */
    fun <T> createRepertory(host: String, c: Class<T>): T = RetrofitFactory.newClient(host).create(c)

    companion object {
        @JvmStatic
        val instance: HttpCenter by lazy { HttpCenter() }
    }
}

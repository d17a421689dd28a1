package com.beldetec.yxparent.api.interceptor

import com.beldetec.apublic.utils.UserCenter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token to every request once the user has logged in, as
 * `Authorization: bearer <accessToken>` (the same prefix as the file URLs of ImagePathHelper).
 */
class ParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserCenter.getTokenModel()?.accessToken
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
    }
}

/*
 * Looks up a keyword on a dictionary service, asking for JSON by default. The reply maps straight
 * to TranslateBean, without the ResponseBean wrapper the other APIs use.
 */
package com.beldetec.apublic.api

import com.beldetec.apublic.beans.TranslateBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateApi {
    @GET("api/dictionary.php")
    fun translate(
        @Query("w") keyword: String,
        @Query("key") apiKey: String = "YOUR_DICTIONARY_API_KEY",
        @Query("type") type: String = "json"
    ): Observable<TranslateBean>
}

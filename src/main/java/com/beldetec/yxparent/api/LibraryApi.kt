/*
 * Declares the Retrofit endpoints for the digital library: searching and browsing books, borrowing
 * and download details, collecting, and saving reading progress and notes. Each POST sends a
 * RequestBody built by the caller. The two GET methods use query parameters, and one of them takes
 * a full URL for each call.
 */
package com.beldetec.yxparent.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.BookCategoryBean
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.DownloadInfoBean
import com.beldetec.apublic.beans.NoteBody

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface LibraryApi {
    @POST("library/searchBook")
    fun searchBook(@Body body: RequestBody): Observable<ResponseBean<BookRecordListBean>>

    @POST("library/getBookCategory")
    fun getBookCategory(): Observable<ResponseBean<MutableList<BookCategoryBean>>>

    @POST("library/getBookInfo")
    fun getBookInfo(@Body body: RequestBody): Observable<ResponseBean<BookInfoBean?>>

    /**
     * borrowBook and getDownloadInfo both decode into DownloadInfoBean, but only the borrow result
     * is nullable.
     */
    @POST("library/borrow")
    fun borrowBook(@Body body: RequestBody): Observable<ResponseBean<DownloadInfoBean?>>

    @POST("library/getDownloadInfo")
    fun getDownloadInfo(@Body body: RequestBody): Observable<ResponseBean<DownloadInfoBean>>

    @POST("collect/createCollect")
    fun createCollect(@Body body: RequestBody): Observable<ResponseBean<String>>

    @POST("collect/deleteCollect")
    fun deleteCollect(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("library/saveProgress")
    fun saveProgress(@Body body: RequestBody): Observable<ResponseBean<Any?>>

    /**
     * Returns the saved notes as a nullable list, not just a status.
     */
    @POST("library/saveNotes")
    fun saveNotes(@Body body: RequestBody): Observable<ResponseBean<MutableList<NoteBody>?>>

    @POST("library/deleteNote")
    fun deleteNote(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @Streaming
    @GET("library/download")
    fun getDownloadBookToken(@Query("bookId") bookId: String): Observable<ResponseBean<String>>

    @GET
    fun getSocketToken(
        @Url url: String,
        @Query("downloadCode") downloadCode: String,
        @Query("mobile") mobile: String
    ): Observable<ResponseBean<String>>
}

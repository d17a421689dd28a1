/*
 * Declares the Retrofit endpoints for the library and home screen: book search, details, banners,
 * notices, borrowing, returning, downloads, notes, progress and favourites. Most calls POST a
 * RequestBody built by the caller and return a ResponseBean as an RxJava Observable. The tag
 * search and download token calls use GET query parameters instead, and getSocketToken takes a
 * full URL.
 */
package com.beldetec.apublic.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.BannerBean
import com.beldetec.apublic.beans.BookCategoryBean
import com.beldetec.apublic.beans.BookInfoBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.BookTagBean
import com.beldetec.apublic.beans.DownloadInfoBean
import com.beldetec.apublic.beans.NoteBody
import com.beldetec.apublic.beans.NoticeBeans

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * In searchBookByTag, bookTagId and keyword default to null, which Retrofit drops from the query
 * string, and sortBy defaults to asc; currentPage and pageSize have no defaults and must always be
 * passed.
 */
interface LibraryApi {

    //获取所有书籍
    @POST("library/searchBook")
    fun searchBook(@Body body: RequestBody): Observable<ResponseBean<BookRecordListBean>>

    //根据标签筛选书籍
    @GET("library/searchBook/tag")
    fun searchBookByTag(
        @Query("bookTagId") bookTagId: String? = null, @Query(
            "keyword"
        ) keyword: String? = null,
        @Query("sortBy") sortBy: String? = "asc", @Query(
            "currentPage"
        ) currentPage: Int, @Query("pageSize") pageSize: Int
    ): Observable<ResponseBean<BookRecordListBean>>

    @POST("library/getBookInfo")
    fun getBookInfo(@Body body: RequestBody): Observable<ResponseBean<BookInfoBean>>

    /**
     * The banner and notice requests are POSTs that declare no body parameter at all.
     */
    @POST("common/getBanner")
    fun getHomeBanner(): Observable<ResponseBean<BannerBean>>

    @POST("notice/getIndexNotice")
    fun getHomeNotice(): Observable<ResponseBean<NoticeBeans>>

    //获取图书标签
    @GET("library/list/tag")
    fun getBookTag(): Observable<ResponseBean<MutableList<BookTagBean>>>

    //获取图书分类
    @POST("library/getBookCategory")
    fun getBookCategory(): Observable<ResponseBean<MutableList<BookCategoryBean>>>

    //获取下载Token
    @Streaming
    @GET("library/download")
    fun getDownloadBookToken(@Query("bookId") bookId: String): Observable<ResponseBean<String>>

    //借阅
    @POST("library/borrow")
    fun borrowBook(@Body body: RequestBody): Observable<ResponseBean<DownloadInfoBean>>

    //归还
    @POST("library/userReturnBook")
    fun userReturnBook(@Body body: RequestBody): Observable<ResponseBean<Any>>

    //下载
    @POST("library/getDownloadInfo")
    fun getDownloadInfo(@Body body: RequestBody): Observable<ResponseBean<DownloadInfoBean>>

    /**
     * saveNotes answers with a list of NoteBody rather than a bare status.
     */
    @POST("library/saveNotes")
    fun saveNotes(@Body body: RequestBody): Observable<ResponseBean<MutableList<NoteBody>>>

    @POST("library/deleteNote")
    fun deleteNote(@Body body: RequestBody): Observable<ResponseBean<Any>>

    @POST("library/saveProgress")
    fun saveProgress(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * createCollect is the only favourite call with a typed String payload; deleteCollect declares
     * ResponseBean<Any>.
     */
    @POST("collect/createCollect")
    fun createCollect(@Body body: RequestBody): Observable<ResponseBean<String>>

    @POST("collect/deleteCollect")
    fun deleteCollect(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * The caller supplies the whole url. With an absolute URL, Retrofit ignores the host this
     * interface was created with and appends downloadCode and mobile as query parameters.
     */
    @GET
    fun getSocketToken(
        @Url url: String, @Query("downloadCode") code: String,
        @Query("mobile") mobile: String
    ): Observable<ResponseBean<String>>
}

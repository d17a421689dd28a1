/*
 * Declares the Retrofit endpoints shared across the app: school and home content, login, file
 * uploads, library notes and document groups, collections, the cloud classroom, face enrollment,
 * contacts and password flows. Retrofit generates the implementation. Each path is resolved
 * against the configured base URL, and each method returns an RxJava Observable of a ResponseBean,
 * so the caller decides when to subscribe and on which thread. POST methods take a RequestBody
 * that the caller builds and that is sent unchanged, so the body format belongs to each caller.
 * The cloud classroom reads use GET with URL query parameters instead.
 */
package com.beldetec.yxparent.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.ArchivedBean
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.apublic.beans.BannerBean
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.CollectBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteBookBean
import com.beldetec.apublic.beans.NoticeBeans
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.SchoolMemberBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.yxparent.beans.FaceStudentBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * No method keeps state, so one generated instance can serve every caller; paths have no leading
 * slash, so they are appended to the base URL's path.
 */
interface CommonApi {

    /**
     * A POST with no parameters sends an empty request body; the same holds for the other
     * parameterless POSTs here.
     */
    @POST("common/getSchoolList")
    fun getSchoolList(): Observable<ResponseBean<List<SchoolBean>>>

    /**
     * The payload type is nullable, so a successful response may still carry no banner and callers
     * must check before use.
     */
    @POST("common/getBanner")
    fun getHomeBanner(): Observable<ResponseBean<BannerBean?>>

    @POST("notice/getIndexNotice")
    fun getHomeNotice(): Observable<ResponseBean<NoticeBeans?>>

    /**
     * Typed as a nullable MutableList: callers may edit the decoded list in place, but must handle
     * a null payload first.
     */
    @POST("classNotice/getNewNotice")
    fun getNewNotice(): Observable<ResponseBean<MutableList<ClassNoticeBean>?>>

    /**
     * Credentials travel only in the caller-built body; this interface sets no headers, so any
     * authorization for the other calls is added outside it.
     */
    @POST("oauth2/token")
    fun login(@Body loginBody: RequestBody): Observable<ResponseBean<TokenBean>>

    /**
     * Sends a one-part multipart request; the form field name and filename come from how the
     * caller built the part, and even a single file yields a list of ImageBean.
     */
    @Multipart
    @POST("file/upload/qiniu")
    fun uploadImage1(@Part file: MultipartBody.Part): Observable<ResponseBean<MutableList<ImageBean>>>

    /**
     * Each element of files becomes its own part in one request; an empty list leaves the
     * multipart body without parts, which OkHttp's builder rejects, so at least one part is
     * needed.
     */
    @Multipart
    @POST("file/uploadList/qiniu")
    fun uploadImage2(@Part files: List<MultipartBody.Part>): Observable<ResponseBean<MutableList<ImageBean>>>

    /**
     * Uses the same single-part request and list response as uploadImage1, but a different upload
     * path.
     */
    @Multipart
    @POST("file/upload/qiniuCover")
    fun uploadImageToQiNiuCover(@Part file: MultipartBody.Part): Observable<ResponseBean<MutableList<ImageBean>>>

    /**
     * The types match the image uploads, a list of parts in and a list of ImageBean out, but this
     * call goes to its own upload path.
     */
    @Multipart
    @POST("file/uploadList/minio")
    fun uploadVoiceList(@Part files: List<MultipartBody.Part>): Observable<ResponseBean<MutableList<ImageBean>>>

    /**
     * The result is typed Any, so callers can rely only on the ResponseBean wrapper, not on any
     * payload.
     */
    @POST("common/feeback")
    fun feeback(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    @POST("library/getNoteBooks")
    fun getNoteBooks(
        @Body body: RequestBody
    ): Observable<ResponseBean<List<NoteBookBean>?>>

    @POST("library/saveDocGroup")
    fun saveDocGroup(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * Document groups are saved, listed and deleted through library/ paths that each take a
     * caller-built body; only the list result is nullable.
     */
    @POST("library/getDocGroupList")
    fun getDocGroupList(
        @Body body: RequestBody
    ): Observable<ResponseBean<List<ArchivedBean>?>>

    @POST("library/deleteDocGroup")
    fun deleteDocGroup(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>


    /**
     * Lists the documents selected by the caller's body; the nullable list means an absent payload
     * must be handled.
     */
    @POST("library/getDocList")
    fun getDocList(
        @Body body: RequestBody
    ): Observable<ResponseBean<List<ArchivedContentBean>?>>

    @POST("library/deleteDoc")
    fun deleteDoc(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    @POST("library/moveDoc")
    fun moveDoc(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>


    /**
     * Posts to the same path as LibraryApi.deleteNote, so both declarations reach one server
     * operation.
     */
    @POST("library/deleteNote")
    fun deleteNote(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    @POST("library/deleteProgress")
    fun deleteProgress(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * Unlike the other library lists, this result list is typed non-null.
     */
    @POST("library/findNoteList")
    fun findNoteList(@Body body: RequestBody): Observable<ResponseBean<List<NoteBodyBean>>>

    @POST("collect/getCollectList")
    fun getUserCollect(): Observable<ResponseBean<List<CollectBean>?>>

    /**
     * Despite the get prefix, this is a POST to collect/deleteCollect, the same path as
     * LibraryApi.deleteCollect.
     */
    @POST("collect/deleteCollect")
    fun getDeleteCollect(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    @POST("library/getBorrowHistory")
    fun getBorrowHistory(
        @Body body: RequestBody
    ): Observable<ResponseBean<BookRecordListBean?>>


    /**
     * 云课
     */

    @GET("cloudClassRoom/list")
    fun getCloudAll(
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>


    /**
     * The trailing comma after the last parameter is valid Kotlin; query values are URL-encoded by
     * Retrofit before they go into the URL.
     */
    @GET("cloudClassRoom/getSchoolGrade")
    fun getCloudGrade(
        @Query("schoolTypeId") schoolTypeId: String,
    ): Observable<ResponseBean<List<ChooseGradeBean>>>

    @GET("cloudClassRoom/getSchoolLesson")
    fun getCloudAllLesson(): Observable<ResponseBean<MutableList<KeLessonBean>>>

    /**
     * Query parameters are added in declaration order, so lessonId "7", schoolGradeId "3", current
     * 2 and size 10 give ?lessonId=7&schoolGradeId=3&current=2&size=10.
     */
    @GET("cloudClassRoom/getAccessToCourseByLessonIdAndSchoolGradeId")
    fun getCloudClassList(
        @Query("lessonId") lessonId: String,
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * Same paging pair as getCloudClassList, filtered by grade and base class instead of lesson.
     */
    @GET("cloudClassRoom/getVideoInformationByBaseClassId")
    fun getCloudClassesList(
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("baseClassId") baseClassId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * The free-text teacherName is URL-encoded as a query value; this call takes no paging
     * parameters.
     */
    @GET("cloudClassRoom/findWorkVideoByTeacherName")
    fun getCloudClassListByTeacher(
        @Query("teacherName") teacherName: String,
    ): Observable<ResponseBean<KeHomeTabBean>>

    @GET("cloudClassRoom/getCollectionInformation")
    fun getCloudCollectionList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>


    @GET("cloudClassRoom/getMaxPlayVideoCount")
    fun getCloudMaxPlay(
        @Query("schoolGradeId") schoolGradeId: String
    ): Observable<ResponseBean<List<KeHomeBean>>>

    /**
     * Returns a list even though it is keyed by a single workVideoId.
     */
    @GET("cloudClassRoom/getVideoInformation")
    fun getCloudDetail(
        @Query("workVideoId") workVideoId: Int
    ): Observable<ResponseBean<List<KeHomeBean>>>

    /**
     * The video URL comes back as a bare String inside the wrapper and is fetched by the same
     * workVideoId as getCloudDetail.
     */
    @GET("cloudClassRoom/getVideoUrlByWorkVideoId")
    fun getCloudVideoPath(
        @Query("workVideoId") workVideoId: Int
    ): Observable<ResponseBean<String>>

    /**
     * Add and delete share a body built by the caller; despite the get prefix, both change server
     * state.
     */
    @POST("cloudClassRoom/addCollect")
    fun getCloudLessonCollection(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>


    @POST("cloudClassRoom/delCollect")
    fun getCloudDeleteCollection(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    // 人脸识别 begin
    @POST("face/parentUserList")
    fun getFaceChildList(): Observable<ResponseBean<List<FaceStudentBean>>>

    /**
     * Also declared in UserApi with the same path and types.
     */
    @POST("face/add")
    fun addFace(@Body body: RequestBody): Observable<ResponseBean<Any>>
    // 人脸识别 end

    //联系人
    @POST("contact/getMembers")
    fun getContactMembers(
        @Body body: RequestBody
    ): Observable<ResponseBean<MutableList<SchoolMemberBean>?>>

    /**
     * ------------------------------------------------------------------
     * User
     */

    @POST("mobile/forgetAndUpdatePassword")
    fun forgetAndUpdatePassword(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

    @POST("mobile/updatePassword")
    fun updatePassword(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

    @POST("mobile/sendVerifyCode")
    fun sendVerifyCode(@Body requestBody: RequestBody): Observable<ResponseBean<Any>>

}

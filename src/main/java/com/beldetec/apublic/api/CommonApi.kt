/*
 * Describes the backend endpoints as a Retrofit service whose implementation Retrofit generates,
 * with each method standing for one HTTP request given by its verb, path and parameters. Most POST
 * calls take a ready-built RequestBody, leaving encoding and fields to the caller; GET calls list
 * their query parameters, and multipart calls take prepared parts. Every method returns an RxJava
 * Observable of a ResponseBean around the payload type. With the RxJava call adapter, the request
 * is sent only on subscription, and again for each new subscription. Paths resolve against the
 * base URL configured where Retrofit is built, and a path starting with a slash replaces that
 * URL's path.
 */
package com.beldetec.apublic.api

import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.beans.AchievementHomeBean
import com.beldetec.apublic.beans.AchievementStaticsBean
import com.beldetec.apublic.beans.ArchivedBean
import com.beldetec.apublic.beans.ArchivedContentBean
import com.beldetec.apublic.beans.AssessRecordBean
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.beans.BookRecordListBean
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.ClassNoticeBean
import com.beldetec.apublic.beans.ClassNoticeDetailBean
import com.beldetec.apublic.beans.ClassNoticeReadBean
import com.beldetec.apublic.beans.ClockDetailBean
import com.beldetec.apublic.beans.ClockHomeListBean
import com.beldetec.apublic.beans.ClockRecordBean
import com.beldetec.apublic.beans.CollectBean
import com.beldetec.apublic.beans.ContactsHomeBean
import com.beldetec.apublic.beans.DutyBean
import com.beldetec.apublic.beans.ExchangeRecordBean
import com.beldetec.apublic.beans.ExchangeResult
import com.beldetec.apublic.beans.FormDetailBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.beans.KeHomeTabBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.beans.NoteBodyBean
import com.beldetec.apublic.beans.NoteBookBean
import com.beldetec.apublic.beans.NoticeDetailBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.ParentYetStudents
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.beans.PointStudentDetailBean
import com.beldetec.apublic.beans.PointStudentListBean
import com.beldetec.apublic.beans.PublishFormBean
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.SchoolMemberBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.apublic.beans.TimeTableBean
import com.beldetec.apublic.beans.TimeTableHomeBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.beans.VersionBean
import com.beldetec.apublic.beans.WebsiteLabelBean
import com.beldetec.apublic.beans.WeekRankBean
import com.beldetec.apublic.beans.WeeksBean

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
 * 公共接口
 */
interface CommonApi {

    /**
     * 检查版本号
     */
    @POST("version/getVersion")
    fun getVersion(
        @Body body: RequestBody
    ): Observable<ResponseBean<VersionBean>>

    /**
     * 获取是否开启了IM功能
     */
    @POST("common/getImSwitch")
    fun getImSwitch(): Observable<ResponseBean<Int>>

    /**
     * 获取后台配置的所有学校类型
     */
    @POST("common/getSchoolList")
    fun getSchoolList(): Observable<ResponseBean<List<SchoolBean>>>

    /**
     * 根据学校地址获取学年
     */
    @POST("common/getSchoolYear")
    fun getSchoolYear(): Observable<ResponseBean<List<SchoolYearBean>>>

    /**
     * 意见反馈
     */
    @POST("common/feeback")
    fun feeback(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * 获取通知公告详情
     */
    @POST("notice/getNoticeDetail")
    fun getNoticeDetail(@Body loginBody: RequestBody): Observable<ResponseBean<NoticeDetailBean>>

    /**
     * 通过关键字获取学生列表
     */
    @POST("score/getStudentList")
    fun getStudentByName(@Body body: RequestBody): Observable<ResponseBean<PageBean<PointStudentListBean>>>

    /**
     * 获取IM积分通知详情
     */
    @POST("score/getImScore")
    fun getNoticePoints(@Body loginBody: RequestBody): Observable<ResponseBean<NoticeDetailBean>>

    /**
     * 获取IM每日一评信息通知详情
     */
    @POST("evalution/getImEvalution")
    fun getNoticeDaily(@Body loginBody: RequestBody): Observable<ResponseBean<NoticeDetailBean>>

    /**
     * 登录
     */
    @POST("oauth2/token")
    fun login(
        @Body loginBody: RequestBody
    ): Observable<ResponseBean<TokenBean>>

    /**
     * 图书馆登录
     */
    @POST("oauth2/libraryToken")
    fun login_library(
        @Body loginBody: RequestBody
    ): Observable<ResponseBean<TokenBean>>

    /**
     * 学生列表
     */
    @POST("assess/getParentYetStudents")
    fun getParentYetStudents(@Body body: RequestBody):
            Observable<ResponseBean<ParentYetStudents>>

    /**
     * 班级周统计
     */
    @POST("evalution/getClassEvalutionWeekStatistics")
    fun getClassWeekStatistics(@Body body: RequestBody):
            Observable<ResponseBean<List<WeekRankBean>>>

    /**
     * 按月份查周指数
     */
    @POST("evalution/getWeekByMonth")
    fun getWeekByMonth(@Body body: RequestBody):
            Observable<ResponseBean<List<WeeksBean>>>

    /**
     * 兑换记录列表
     */
    @POST("score/exchangeRecordList")
    fun exchangeRecordList(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<ExchangeRecordBean>>>

    /**
     * 颁发奖励
     */
    @POST("score/issueReward")
    fun issueReward(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 家长扣除积分
     */
    @POST("score/parentScoreDeduct")
    fun parentScoreDeduct(@Body body: RequestBody):
            Observable<ResponseBean<ExchangeResult>>

    /**
     * 奖品列表
     */
    @POST("score/rewardGoodsList")
    fun rewardGoodsList(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<PointGoodsBean>>>

    /**
     * 获取奖品类型列表
     */
    @POST("score/rewardGoodsTypeList")
    fun getRewardGoodsTypeList():
            Observable<ResponseBean<List<RewardGoodsTypeListBeans>>>

    /**
     * 积分学生详情
     */
    @POST("score/getStudentInfo")
    fun getStudentScoreDetail(@Body body: RequestBody):
            Observable<ResponseBean<PointStudentDetailBean>>

    /**
     * 考评项名字列表
     */
    @POST("assess/subitemAssessList")
    fun getTermList():
            Observable<ResponseBean<List<ChooseGradeBean>>>

    /**
     * 提交考评记录
     */
    @POST("assess/assessRecordSubmit")
    fun assessRecordSubmit(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 获取考评学生列表
     */
    @POST("assess/assessStudentList")
    fun getAssessStudentList(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<AssessStudent>>>

    /**
     * 获取考评学生评分记录
     */
    @POST("assess/assessRecordList")
    fun getAssessRecord(@Body body: RequestBody):
            Observable<ResponseBean<List<AssessRecordBean>>>

    /**
     * 人脸搜索
     */
    @POST("face/faceSearch")
    fun faceSearch(@Body body: RequestBody):
            Observable<ResponseBean<StudentFaceInfoBean>>

    /**
     * 通过人脸获取学生信息
     */
    @POST("evalution/getStudentByFace")
    fun getStudentByFace(@Body body: RequestBody):
            Observable<ResponseBean<StudentFaceInfoBean>>

    /**
     * 获取年级/班级列表
     */
    @POST("classNotice/getGroup")
    fun getGroup(@Body body: RequestBody):
            Observable<ResponseBean<ContactsHomeBean>>

    /**
     * 获取班级通知相关列表
     */
    @POST("classNotice/getMyClassNotices")
    fun getMyClassNotices(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<ClassNoticeBean>>>

    /**
     * 改变班级通知已读状态
     */
    @POST("classNotice/changeState")
    fun changeState(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 获取校园成员
     */
    @POST("contact/getMembers")
    fun getContactMembers(@Body body: RequestBody):
            Observable<ResponseBean<List<SchoolMemberBean>>>

    /**
     * 获取云课堂列表头部信息
     */
    @GET("cloudClassRoom/list")
    fun getCloudAll(
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 获取云课堂年级列表
     */
    @GET("cloudClassRoom/getSchoolGrade")
    fun getCloudGrade(
        @Query("schoolTypeId") schoolTypeId: String
    ): Observable<ResponseBean<List<ChooseGradeBean>>>

    /**
     * 获取云课堂播放最多列表
     */
    @GET("cloudClassRoom/getMaxPlayVideoCount")
    fun getCloudMaxPlay(
        @Query("schoolGradeId") schoolGradeId: String
    ): Observable<ResponseBean<List<KeHomeBean>>>

    /**
     * 获取云课堂收藏列表
     */
    @GET("cloudClassRoom/getCollectionInformation")
    fun getCloudCollectionList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 获取云课堂课程列表
     */
    @GET("guide/getGuideInfoNewList")
    fun getGuideInfoNewList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 获取云课堂课程标签
     */
    @GET("guide/getGuideLabel ")
    fun getGuideLabel(): Observable<ResponseBean<WebsiteLabelBean>>


    /**
     * 获取云课堂课程详情
     */
    @GET("cloudClassRoom/getVideoInformation")
    fun getCloudDetail(
        @Query("workVideoId") workVideoId: Int
    ): Observable<ResponseBean<KeHomeBean>>

    /**
     * 获取云课堂视频地址
     */
    @GET("cloudClassRoom/getVideoUrlByWorkVideoId")
    fun getCloudVideoPath(
        @Query("workVideoId") workVideoId: Int
    ): Observable<ResponseBean<String>>

    /**
     * 获取云课堂班级云课
     */
    @GET("cloudClassRoom/getVideoInformationByBaseClassId")
    fun getCloudClassesList(
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("baseClassId") baseClassId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 获取云课堂课程列表标签
     */
    @POST("guide/getGuideLabelDetail")
    fun getGuideLabelDetail(
        @Body body: RequestBody
    ): Observable<ResponseBean<KeHomeBean>>

    /**
     * 删除云课堂收藏列表
     */
    @POST("cloudClassRoom/delCollect")
    fun getCloudDeleteCollection(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    /**
     * 收藏云课堂课程
     */
    @POST("cloudClassRoom/addCollect")
    fun getCloudLessonCollection(
        @Body body: RequestBody
    ): Observable<ResponseBean<Any>>

    @GET("guide/getGuideInfoList")
    fun getGuideInfoList(
        @Query("labelType") labelType: Int,
        @Query("current") pageNo: Int,
        @Query("size") pageSize: Int
    ): Observable<ResponseBean<PageBean<KeHomeBean>>>

    /**
     * Loads the unfiltered parentclass listing, paged by current and size. It has the same shape
     * as getGuideInfoNewList, getRedChannelList and getSchoolBadgeNewList, so all four parse into
     * a KeHomeTabBean and can share handling. Both values are non-null Int, so both keys are
     * always present; current 1 and size 20 give
     * parentclass/getParentclassInfoNewList?current=1&size=20.
     */
    @GET("parentclass/getParentclassInfoNewList")
    fun getParentClassInfoNewList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * Label-filtered, paged counterpart of the listing above, built like getGuideInfoList:
     * labelType comes first, then pageNo is sent as current and pageSize as size. Retrofit adds
     * query parameters in declaration order, so labelType 5, pageNo 3 and pageSize 15 give
     * parentclass/getParentclassInfoList?labelType=5&current=3&size=15. Each page arrives as a
     * PageBean of KeHomeBean.
     */
    @GET("parentclass/getParentclassInfoList")
    fun getParentClassInfoList(
        @Query("labelType") labelType: Int,
        @Query("current") pageNo: Int,
        @Query("size") pageSize: Int
    ): Observable<ResponseBean<PageBean<KeHomeBean>>>

    /**
     * Takes no parameters and is a plain GET, so every subscription requests the same resource. It
     * returns a WebsiteLabelBean, the same type as getGuideLabel and getSchoolBadgeLabel, so one
     * parsing path can serve all three label lookups.
     */
    @GET("parentclass/getParentclassLabel")
    fun getParentClassLabel(): Observable<ResponseBean<WebsiteLabelBean>>

    /**
     * Unlike its GET neighbours, this is a POST whose parameters live entirely in the caller-built
     * RequestBody. Retrofit sends that body unchanged with the body's own media type, so its field
     * names and encoding must match what the server expects for this path. It yields a single
     * KeHomeBean rather than a page or tab bean, the same result type as getGuideLabelDetail and
     * getSchoolBadgeLabelDetail.
     */
    @POST("parentclass/getParentclassLabelDetail")
    fun getParentClassLabelDetail(
        @Body body: RequestBody
    ): Observable<ResponseBean<KeHomeBean>>

    /**
     * Pages the red channel listing by current and size only, with no label or grade filter, and
     * returns the KeHomeTabBean shape used by the other unfiltered list endpoints. With Retrofit's
     * RxJava call adapter, a network failure or a non-2xx status arrives through onError rather
     * than as a ResponseBean. Callers therefore need an error handler besides checking the
     * wrapper.
     */
    @GET("cloudClassRoom/getRedChannelList")
    fun getRedChannelList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>


    /**
     * Fetches one red channel entry by its Int redChannelId and returns it as a single KeHomeBean.
     * That is the same type getCloudDetail returns for a workVideoId. The parameter is a non-null
     * Int, so the key is always sent; redChannelId 42 gives
     * cloudClassRoom/getRedChannel?redChannelId=42.
     */
    @GET("cloudClassRoom/getRedChannel")
    fun getRedChannelDetail(
        @Query("redChannelId") redChannelId: Int
    ): Observable<ResponseBean<KeHomeBean>>

    /**
     * Unfiltered, paged school badge listing on the cloudClassRoom path, answering with a
     * KeHomeTabBean like getRedChannelList. current and size go into the query exactly as passed,
     * with no conversion, so page numbering follows whatever the caller supplies; current 2 and
     * size 10 give a URL ending in getSchoolBadgeNewList?current=2&size=10.
     */
    @GET("cloudClassRoom/getSchoolBadgeNewList")
    fun getSchoolBadgeNewList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Observable<ResponseBean<KeHomeTabBean>>

    /**
     * Label-filtered, paged school badge listing that returns a PageBean of KeHomeBean. Its path
     * ends in getSchoolBadgeNetList, one letter away from the unfiltered getSchoolBadgeNewList
     * above. The two are separate server paths matched exactly as written, so each string must
     * stay as it is. As in the other label lists, pageNo and pageSize travel as current and size.
     */
    @GET("cloudClassRoom/getSchoolBadgeNetList")
    fun getSchoolBadgeNetList(
        @Query("labelType") labelType: Int,
        @Query("current") pageNo: Int,
        @Query("size") pageSize: Int
    ): Observable<ResponseBean<PageBean<KeHomeBean>>>

    /**
     * Parameterless GET for the school badge labels, returning a WebsiteLabelBean like the guide
     * and parentclass label calls. As with every method here, building the Observable sends
     * nothing, and two subscribers cause two requests.
     */
    @GET("cloudClassRoom/getSchoolBadgeLabel")
    fun getSchoolBadgeLabel(): Observable<ResponseBean<WebsiteLabelBean>>


    /**
     * POST detail lookup for a school badge label: the caller encodes the request in the
     * RequestBody, and the reply is one KeHomeBean. It completes the badge set next to
     * getSchoolBadgeNewList, getSchoolBadgeNetList and getSchoolBadgeLabel. The guide and
     * parentclass groups follow the same pattern, pairing a label GET with a label-detail POST.
     */
    @POST("cloudClassRoom/getSchoolBadgeLabelDetail")
    fun getSchoolBadgeLabelDetail(
        @Body body: RequestBody
    ): Observable<ResponseBean<KeHomeBean>>

    /**
     * 多文件上传
     */
    @Multipart
    @POST("file/uploadList/qiniu")
    fun uploadImage2(
        @Part files: List<MultipartBody.Part>
    ): Observable<ResponseBean<List<ImageBean>>>

    /**
     * 多文件上传-裁剪
     */
    @Multipart
    @POST("file/uploadList/qiniuCover")
    fun uploadImagesToQiNiuCover(
        @Part files: List<MultipartBody.Part>
    ): Observable<ResponseBean<List<ImageBean>>>

    /**
     * 单文件上传
     */
    @Multipart
    @POST("file/upload/qiniu")
    fun uploadImage1(
        @Part file: MultipartBody.Part
    ): Observable<ResponseBean<List<ImageBean>>>

    /**
     * 多视频上传
     */
    @Multipart
    @POST("file/uploadList/video")
    fun uploadVideo(
        @Part files: List<MultipartBody.Part>
    ): Observable<ResponseBean<List<ImageBean>>>

    /**
     * 单视频上传
     */
    @Multipart
    @POST("file/uploadList/video")
    fun uploadVideo(
        @Part file: MultipartBody.Part
    ): Observable<ResponseBean<List<ImageBean>>>

    /**
     * 忘记密码
     */
    @POST("mobile/forgetAndUpdatePassword")
    fun forgetAndUpdatePassword(@Body requestBody: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 修改密码
     */
    @POST("mobile/updatePassword")
    fun updatePassword(@Body requestBody: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 发送验证码
     */
    @POST("mobile/sendVerifyCode")
    fun sendVerifyCode(@Body requestBody: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 通过code查手机号
     */
    @POST("contact/getMobileByCode")
    fun getMobileByCode(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 通知列表已读未读
     */
    @POST("/braravik-common/V2/classNotice/getReadDetailByReadStatus")
    fun getReadDetailByReadStatus(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<ClassNoticeReadBean>>>

    /**
     * 获取电子表单详情
     */
    @POST("smartform/getSmartformDetail")
    fun getSmartFormDetail(@Body requestBody: RequestBody):
            Observable<ResponseBean<FormDetailBean>>

    /**
     * 获取发布出去的表单
     */
    @POST("smartform/getUserSmartformList")
    fun getUserSmartFormList(@Body requestBody: RequestBody):
            Observable<ResponseBean<PageBean<PublishFormBean>>>

    /**
     * 发布表单
     */
    @POST("smartform/saveSmartformDetail")
    fun saveSmartformDetail(@Body requestBody: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 值日生 list
     */
    @POST("studentDuty/list")
    fun getDutyList(@Body body: RequestBody): Observable<ResponseBean<PageBean<DutyBean>>>

    /**
     * 值日生 detail
     */
    @POST("studentDuty/detail")
    fun getDutyDetail(@Body body: RequestBody): Observable<ResponseBean<DutyBean>>

    /**
     * 班级通知详情
     */
    @POST("classNotice/getClassNoticeInfoDetail")
    fun getClassNoticeInfoDetail(@Body body: RequestBody): Observable<ResponseBean<ClassNoticeDetailBean>>

    /**
     * 考试 getExamList
     */
    @POST("examEnquiries/getExamList")
    fun getExamList(@Body body: RequestBody): Observable<ResponseBean<AchievementHomeBean>>

    /**
     * 班级或年级成绩列表  getSchoolGradeOrBaseClass
     */
    @POST("examEnquiries/getSchoolGradeOrBaseClass")
    fun getGradeOrClass(@Body body: RequestBody): Observable<ResponseBean<List<ChooseGradeBean>>>

    /**
     * 成绩详情  getExamInfoFromExamInfoId
     */
    @POST("examEnquiries/getExamInfoFromExamInfoId")
    fun getAchievementDetail(@Body body: RequestBody): Observable<ResponseBean<AchievementBean>>

    /**
     * 成绩详情 成绩明细 getScoreFromExamInfoId
     */
    @POST("examEnquiries/getScoreFromExamInfoId")
    fun getAchievementDetailScore(@Body body: RequestBody): Observable<ResponseBean<List<AchievementBean>>>

    /**
     * 成绩详情 成绩统计 getScoreStatistics
     */
    @POST("examEnquiries/getScoreStatistics")
    fun getAchievementDetailTotal(@Body body: RequestBody): Observable<ResponseBean<AchievementStaticsBean>>

    /**
     * 课程表 list
     */
    @POST("lessonTable/getLessonTableList")
    fun getLessonTable(@Body body: RequestBody): Observable<ResponseBean<TimeTableHomeBean>>

    /**
     * 课程表 detail
     */
    @POST("lessonTable/getClassLessonTable")
    fun getLessonTableDetail(@Body body: RequestBody): Observable<ResponseBean<List<TimeTableBean>>>

    /**
     * 值日生值日项
     */
    @POST("studentDuty/detail")
    fun studentDuty(@Body body: RequestBody): Observable<ResponseBean<List<TimeTableBean>>>

    /**
     * 收藏列表
     */
    @POST("collect/getCollectList")
    fun getUserCollect(): Observable<ResponseBean<List<CollectBean>>>

    /**
     * 删除收藏
     */
    @POST("collect/deleteCollect")
    fun getDeleteCollect(@Body body: RequestBody): Observable<ResponseBean<Any>>

    /**
     * 获取学生已打卡的列表
     */
    @POST("clockin/getClockinList")
    fun getClockinList(@Body body: RequestBody):
            Observable<ResponseBean<ClockHomeListBean>>

    /**
     * getClockinDetail 获取某科目的学生已打卡列表
     */
    @POST("clockin/getClockinDetail")
    fun getClockinDetail(@Body body: RequestBody):
            Observable<ResponseBean<ClockDetailBean>>

    /**
     * 提交打卡 submitClockin
     */
    @POST("clockin/submitClockin")
    fun getClockinSubmit(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 获取已打卡表单详情
     */
    @POST("clockin/getClockinRecordByDate")
    fun getClockinRecordByDate(@Body body: RequestBody):
            Observable<ResponseBean<ClockDetailBean>>

    /**
     * 打卡记录 getClockinRecords
     */
    @POST("clockin/getClockinRecords")
    fun getClockinRecords(@Body body: RequestBody):
            Observable<ResponseBean<PageBean<ClockRecordBean>>>

    /**
     * 获取全校课程   getCloudAllLesson
     */
    @GET("cloudClassRoom/getSchoolLesson")
    fun getCloudAllLesson():
            Observable<ResponseBean<List<KeLessonBean>>>

    /**
     * 教研组 课表
     */
    @GET("cloudClassRoom/getAccessToCourseByLessonIdAndSchoolGradeId")
    fun getCloudClassList(
        @Query("lessonId") lessonId: String,
        @Query("schoolGradeId") schoolGradeId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ):
            Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 教研组 getCloudClassListByTeacher
     */
    @GET("cloudClassRoom/findWorkVideoByTeacherName")
    fun getCloudClassListByTeacher(
        @Query("teacherName") teacherName: String
    ):
            Observable<ResponseBean<KeHomeTabBean>>

    /**
     * 获取笔记本列表 getNoteBooks
     */
    @POST("library/getNoteBooks")
    fun getNoteBooks(@Body body: RequestBody):
            Observable<ResponseBean<List<NoteBookBean>>>

    /**
     * 获取笔记本内文章列表
     */
    @POST("library/findNoteList")
    fun findNoteList(@Body body: RequestBody):
            Observable<ResponseBean<List<NoteBodyBean>>>

    /**
     * 删除文章
     */
    @POST("library/deleteNote")
    fun deleteNote(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     * 文档库内容列表 getDocGroupList
     */
    @POST("library/getDocGroupList")
    fun getDocGroupList(@Body body: RequestBody):
            Observable<ResponseBean<List<ArchivedBean>>>

    /**
     * 获取文档列表 getDocList
     */
    @POST("library/getDocList")
    fun getDocList(@Body body: RequestBody):
            Observable<ResponseBean<List<ArchivedContentBean>>>

    /**
     * 删除当前文档
     */
    @POST("library/deleteDoc")
    fun deleteDoc(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     *新增/修改文件夹
     */
    @POST("library/saveDocGroup")
    fun saveDocGroup(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     *按条件查询借阅记录
     */
    @POST("library/getBorrowHistory")
    fun getBorrowHistory(@Body body: RequestBody):
            Observable<ResponseBean<BookRecordListBean>>

    /**
     *删除借阅记录
     */
    @POST("library/deleteProgress")
    fun deleteProgress(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     *删除文件夹
     */
    @POST("library/deleteDocGroup")
    fun deleteDocGroup(@Body body: RequestBody):
            Observable<ResponseBean<Any>>

    /**
     *移动文档
     */
    @POST("library/moveDoc")
    fun moveDoc(@Body body: RequestBody):
            Observable<ResponseBean<Any>>
}

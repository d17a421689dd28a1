/*
 * Keeps the signed-in user's session and profile data in a disk cache named "user_info", with a
 * few flags held in shared preferences instead. Each save method serializes its argument with
 * JsonUtil.moderToString and puts it under a fixed key. The matching get method reads that string
 * back and parses it with strToModel or jsonToList, so each pair must agree on key and type.
 * Saving a token also re-initializes ImagePathHelper, and saving a user pushes the name to
 * ImHelper unless ClientHelper.isReviser() holds. hasLogin depends only on whether a token can be
 * read back, and loginout clears the token, grade and lesson entries.
 */
package com.beldetec.apublic.utils

import android.text.TextUtils

import com.beldetec.android.base.cache.DiskLruCacheHelper
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.ext.getVersionCode
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.base.utils.SharedPreferencesUtil
import com.beldetec.android.ui.api.BaseRepositoryFactory
import com.beldetec.android.ui.api.HostHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.BannerBean
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.beans.LessonBean
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.beans.TagLocalBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.im.ImHelper
import com.beldetec.im.utils.ImagePathHelper

/**
 * 用户中心
 */
object UserCenter {

    /**
     * Created on first use, so ContextManager must already hold a context before any accessor here
     * is called; every cache key below lives in this one store.
     */
    private val diskLruCacheHelper by lazy {
        DiskLruCacheHelper(
            ContextManager.getContext(),
            "user_info"
        )
    }

    //广告位
    private val BANNER_KEY = "bannerBean"

    //token
    private val TOKEN_KEY = "tokenBean"

    //个人信息
    private val USER_KEY = "userBean"

    //课程信息
    private val LESSON_KEY = "lessonBean"

    //错题本信息
    private val ERROR_KEY = "tagLocalModel"

    // 全部课程
    private val KE_LESSON_KEY = "keLessonBean"

    // 学段信息
    private val TAG_GRADE_KEY = "tagGradeInfo"

    // 孩子信息
    private val CHILD_INFO_KEY = "childInfoBean"

    //学年信息
    private val SCHOOL_YEAR_KEY = "schoolYearList"

    //学校信息
    private val SCHOOL_INFO_KEY = "schoolInfo"

    // im开关状态
    private val SUBJECT_KEY = "status"

    // im用户名
    private val IM_USER_KEY = "ImUserName"

    //首页是否已经销毁
    private val IMS_IS_DESTROY = "isDestroy"

    //获取广告
    fun getBanner(): BannerBean? {
        // Nothing is held in memory in this object; each get reads and parses the cache again, so
        // edits to the returned bean persist only when passed back to saveBanner.
        val asString = diskLruCacheHelper.getAsString(BANNER_KEY)
        return JsonUtil.strToModel(asString, BannerBean::class.java)
    }

    fun saveBanner(bannerBean: BannerBean?) {
        diskLruCacheHelper.put(BANNER_KEY, JsonUtil.moderToString(bannerBean))
    }

    //是否首次加载广告位
    fun isFirst() =
        SharedPreferencesUtil.name("isfirst").getBoolean("isfirtBanner", false)

    //保存是否首次加载广告位
    fun setFirst(isfirst: Boolean) = SharedPreferencesUtil.name("isfirst")
        .put("isfirtBanner", isfirst).apply()

    // 首页是否已经销毁
    fun isHomeDestroy() =
        SharedPreferencesUtil.name("isHomeDestroy").getBoolean(IMS_IS_DESTROY, false)

    /**
     * Uses its own preference file, "isHomeDestroy", with the IMS_IS_DESTROY key; isHomeDestroy
     * reads false until this has been called with true.
     */
    fun setHomeDestroy(isDestroy: Boolean) = SharedPreferencesUtil.name("isHomeDestroy")
        .put(IMS_IS_DESTROY, isDestroy).apply()


    /**
     * hasLogin and initImageHelper both go through this method, so whatever is stored under
     * TOKEN_KEY decides the login state and the image token.
     */
    fun getTokenModel(): TokenBean? {
        val asString = diskLruCacheHelper.getAsString(TOKEN_KEY)
        return JsonUtil.strToModel(asString, TokenBean::class.java)
    }

    fun getUserId(): String? = getUserInfo()?.userId

    /**
     * Kotlin's Any?.toString() turns a missing user or field into the literal string "null", so
     * callers never get a Kotlin null here; getBaseGradeIdId below behaves the same way with
     * schoolGradeId.
     */
    fun getBaseClassId(): String = getUserInfo()?.baseClassId.toString()
    fun getBaseGradeIdId(): String = getUserInfo()?.schoolGradeId.toString()

    /**
     * The token must be written before initImageHelper runs, because that method reads the token
     * back from the cache rather than taking the argument.
     */
    fun saveTokenBean(tokenBean: TokenBean?) {
        diskLruCacheHelper.put(TOKEN_KEY, JsonUtil.moderToString(tokenBean))
        initImageHelper()
    }

    fun initImageHelper() {
        // With no readable token, the helper is set up with an empty string against
        // HostHelper.commonHost.
        val token = getTokenModel()?.accessToken ?: ""
        ImagePathHelper.getInstance().init(token, HostHelper.commonHost)
    }

    fun saveUserInfo(userBean: UserBean?) {
        // A null user is stored in its serialized form and returns early, skipping both the merge
        // with the cached user and the push nickname update.
        if (userBean == null) {
            diskLruCacheHelper.put(USER_KEY, JsonUtil.moderToString(userBean))
            return
        }
        // Must be read before the put below, which replaces the previous entry.
        val oldUserBean = getUserInfo()
        // The cached w value carries over only when the same userId is saved again without one, so a
        // different account never inherits it and a new IM password is kept.
        if (oldUserBean != null && oldUserBean.userId == userBean.userId && userBean.w == null) {
            userBean.w = oldUserBean.w
        }

        diskLruCacheHelper.put(USER_KEY, JsonUtil.moderToString(userBean))
        // In reviser mode the user is still cached, but the push nickname is left untouched.
        if (ClientHelper.isReviser()) {
            return
        }
        ImHelper.updatePushNickname(userBean.name)
    }

    fun getUserInfo(): UserBean? {
        val asString = diskLruCacheHelper.getAsString(USER_KEY)
        return JsonUtil.strToModel(asString, UserBean::class.java)
    }

    fun saveLessonList(lessonBean: List<LessonBean>?) {
        diskLruCacheHelper.put(LESSON_KEY, JsonUtil.moderToString(lessonBean))
    }

    /**
     * Parsed as a JSON array of LessonBean; loginout writes null under this key.
     */
    fun getLessonList(): MutableList<LessonBean>? {
        val asString = diskLruCacheHelper.getAsString(LESSON_KEY)
        return JsonUtil.jsonToList(asString, LessonBean::class.java)
    }

    fun saveErrorList(lessonBean: TagLocalBean?) {
        diskLruCacheHelper.put(ERROR_KEY, JsonUtil.moderToString(lessonBean))
    }

    /**
     * Despite its name, this entry holds a single TagLocalBean, not a list.
     */
    fun getErrorList(): TagLocalBean? {
        val asString = diskLruCacheHelper.getAsString(ERROR_KEY)
        return JsonUtil.strToModel(asString, TagLocalBean::class.java)
    }

    fun getAllLessonList(): MutableList<KeLessonBean>? {
        val asString = diskLruCacheHelper.getAsString(KE_LESSON_KEY)
        return JsonUtil.jsonToList(asString, KeLessonBean::class.java)
    }

    fun saveAllLessonList(lessonBean: List<KeLessonBean>?) {
        diskLruCacheHelper.put(KE_LESSON_KEY, JsonUtil.moderToString(lessonBean))
    }

    fun saveGradeInfo(lessonBean: ChooseGradeBean?) {
        diskLruCacheHelper.put(TAG_GRADE_KEY, JsonUtil.moderToString(lessonBean))
    }

    fun getGradeInfo(): ChooseGradeBean? {
        val asString = diskLruCacheHelper.getAsString(TAG_GRADE_KEY)
        return JsonUtil.strToModel(asString, ChooseGradeBean::class.java)
    }

    fun saveChildInfoBeanInfo(childInfoBean: ChildInfoBean?) {
        diskLruCacheHelper.put(CHILD_INFO_KEY, JsonUtil.moderToString(childInfoBean))
    }

    fun getChildInfoBeanInfo(): ChildInfoBean? {
        val asString = diskLruCacheHelper.getAsString(CHILD_INFO_KEY)
        return JsonUtil.strToModel(asString, ChildInfoBean::class.java)
    }

    fun saveSchoolYearList(schoolYearList: List<SchoolYearBean>?) {
        diskLruCacheHelper.put(SCHOOL_YEAR_KEY, JsonUtil.moderToString(schoolYearList))
    }

    fun getSchoolYearList(): List<SchoolYearBean>? {
        val asString = diskLruCacheHelper.getAsString(SCHOOL_YEAR_KEY)
        return JsonUtil.jsonToList(asString, SchoolYearBean::class.java)
    }

    /**
     * Compares the version code stored by saveLocalVersionCode with the installed one. For
     * example, stored 5 and installed 6 gives true; once saveLocalVersionCode stores 6, the result
     * is false until the next upgrade.
     */
    fun enableShowGuide(): Boolean {
        val lastCode = BaseRepositoryFactory.localApi().getAppVersionCode()
        val currentCode = ContextManager.getContext().getVersionCode().toInt()
        return currentCode > lastCode
    }

    /**
     * Call this after the guide has been shown; otherwise enableShowGuide keeps returning true.
     */
    fun saveLocalVersionCode() {
        val currentCode = ContextManager.getContext().getVersionCode().toInt()
        BaseRepositoryFactory.localApi().saveAppVersionCode(currentCode)
    }


    /**
     * With needLogout false, the IM logout call is skipped and only local entries are cleared.
     * User, child, school, school-year, IM user name and IM switch entries stay cached.
     * saveTokenBean(null) also re-runs initImageHelper.
     */
    fun loginout(needLogout: Boolean = true) {
        if (needLogout) {
            PublicRepositoryFactory.imApi().logout()
        }
        saveTokenBean(null)
        saveGradeInfo(null)
        saveLessonList(null)
    }

    /**
     * Stored as a raw string rather than JSON, so getImUserName returns it without parsing.
     */
    fun saveImUserName(userName: String) {
        diskLruCacheHelper.put(IM_USER_KEY, userName)
    }

    fun getImUserName(): String? {
        return diskLruCacheHelper.getAsString(IM_USER_KEY)
    }

    fun saveSchoolInfo(school: SchoolBean?) {
        diskLruCacheHelper.put(SCHOOL_INFO_KEY, JsonUtil.moderToString(school))
    }

    fun getSchoolInfo(): SchoolBean? {
        val asString = diskLruCacheHelper.getAsString(SCHOOL_INFO_KEY)
        return JsonUtil.strToModel(asString, SchoolBean::class.java)
    }

    /**
     * The status is stored as text. For example, saveImSwitch(1) stores "1", which isImOpen treats
     * as open.
     */
    fun saveImSwitch(status: Int) {
        diskLruCacheHelper.put(SUBJECT_KEY, status.toString())
    }

    /**
     * Only the exact string "1" counts as open; any other stored status, or no entry at all, gives
     * false.
     */
    fun isImOpen(): Boolean {
        val asString = diskLruCacheHelper.getAsString(SUBJECT_KEY)
        return TextUtils.equals("1", asString)
    }


    // Property forms of the accessors above, for callers that read UserCenter.userInfo etc.;
    // the JVM names differ from the functions' so both forms coexist.
    @get:JvmName("firstProperty") @set:JvmName("firstProperty")
    var first: Boolean get() = isFirst()
        set(value) { setFirst(value) }
    @get:JvmName("isFirstProperty") @set:JvmName("isFirstProperty")
    var isFirst: Boolean get() = isFirst()
        set(value) { setFirst(value) }
    /**
     * Each of these properties re-reads the cache on every access, just like the function it
     * wraps.
     */
    val isImOpen: Boolean @JvmName("isImOpenProperty") get() = isImOpen()
    val userInfo: UserBean? @JvmName("userInfoProperty") get() = getUserInfo()
    val userId: String? @JvmName("userIdProperty") get() = getUserId()
    val baseClassId: String @JvmName("baseClassIdProperty") get() = getBaseClassId()
    val baseGradeIdId: String @JvmName("baseGradeIdIdProperty") get() = getBaseGradeIdId()
    val childInfoBeanInfo: ChildInfoBean? @JvmName("childInfoBeanInfoProperty") get() = getChildInfoBeanInfo()
    val imUserName: String? @JvmName("imUserNameProperty") get() = getImUserName()
    val schoolYearList: List<SchoolYearBean>? @JvmName("schoolYearListProperty") get() = getSchoolYearList()

    /**
     * 判断是否登录
     */
    fun hasLogin() = getTokenModel() != null

}

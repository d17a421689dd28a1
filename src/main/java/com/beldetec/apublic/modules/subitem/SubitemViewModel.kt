/*
 * Backs a subitem-assessment screen. It loads paged students, assessment records and parent
 * statistics, submits records, and uploads picked images, posting each result to its own LiveData
 * while request errors go to errorLiveData. It also keeps a term, grade and class filter
 * selection, both in memory (mCacheTerm, mCacheGrade, mCacheClass) and as JSON in
 * diskLruCacheHelper under per-user keys. The usual order is getCacheAndLoadData or
 * clearCacheAndLoadData first, then getTermList and getGradeList to match the cached selections
 * against fresh lists and set labels and indices. Only after that do the popup methods have lists
 * to show.
 */
package com.beldetec.apublic.modules.subitem

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.coorchice.library.SuperTextView
import com.beldetec.android.base.ext.dp2px
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.AssessRecordBean
import com.beldetec.apublic.beans.AssessRecordItem
import com.beldetec.apublic.beans.AssessStudent
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.ParentYetStudents
import com.beldetec.apublic.beans.SchoolGradeAndClassBean
import com.beldetec.apublic.dialogs.ClassInfoPopWindow
import com.beldetec.apublic.dialogs.DailyGradeClassPopWindow
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.loge
import com.beldetec.apublic.utils.showToast
import com.beldetec.apublic.utils.toJson
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Term, grade and class state is shared by the fetch, popup and cache methods, so each of them can
 * change what the others read.
 */
class SubitemViewModel(application: Application) : BaseViewModel(application) {
    val listLiveData by lazy { MutableLiveData<List<AssessStudent>>() }
    val recordLiveData by lazy { MutableLiveData<List<AssessRecordBean>>() }
    /**
     * Carries no data: the empty string is posted after cached selections are restored or cleared,
     * as a signal to start loading.
     */
    val cacheLiveData by lazy { MutableLiveData<Any>() }
    val imageResultLiveData by lazy { MutableLiveData<List<ImageBean>>() }
    val parentsLiveData by lazy { MutableLiveData<ParentYetStudents>() }
    private var imagePickDialog: ImagePickDialog? = null
    /**
     * Signal only: an empty string is posted after the user picks a term, grade or class in a
     * popup, so observers can reload with the new filter.
     */
    val optionChangeLiveData by lazy { MutableLiveData<Any>() }

    // 用于筛选弹窗的缓存数据
    var mCacheTerm: ChooseGradeBean? = null
    /**
     * The key joins the user id with simpleClassName, so each user and each screen name keeps its
     * own selection. Because it is lazy, the key is fixed on first access, so simpleClassName must
     * be set before the first cache read or write.
     */
    private val termCacheKey by lazy { UserCenter.userId + "-SubitemViewModel-Term-" + simpleClassName }
    val mTermList = mutableListOf<ChooseGradeBean>()
    /**
     * Position in mTermList passed to the popup as the preselected row.
     */
    var mCurTermIndex = 0

    var mCacheGrade: SchoolGradeAndClassBean? = null
    private val gradeCacheKey by lazy { UserCenter.userId + "-SubitemViewModel-Grade-" + simpleClassName }
    val mGradeList = mutableListOf<SchoolGradeAndClassBean>()
    var mCurGradeIndex = 0

    var mCacheClass: SchoolGradeAndClassBean? = null
    private val classCacheKey by lazy { UserCenter.userId + "-SubitemViewModel-Class-" + simpleClassName }
    /**
     * Indexes the classList of mGradeList[mCurGradeIndex], where entry 0 is the "all classes" item
     * that getGradeList inserts.
     */
    var mCurClassIndex = 0

    /**
     * Empty by default, so all screens that leave it unset share the same cache keys.
     */
    var simpleClassName = ""

    /**
     * Empty filter strings are left out of the request body. Only the current page's records are
     * posted, and a null page posts null.
     */
    fun getAssessStudentList(
        page: Int,
        pageSize: Int,
        subitemAssessId: String = "",
        baseSchoolyearId: String = "",
        baseClassId: String = ""
    ) {
        val params = BodyBuilder.newBuilder()
            .page(page, pageSize)
        if (subitemAssessId.isNotEmpty()) params.addParam("subitemAssessId", subitemAssessId)
        if (baseSchoolyearId.isNotEmpty()) params.addParam("baseSchoolyearId", baseSchoolyearId)
        if (baseClassId.isNotEmpty()) params.addParam("baseClassId", baseClassId)

        PublicRepositoryFactory.commonApi()
            .getAssessStudentList(params.build())
            .toMain()
            .subscribe(object : CommonObserver<PageBean<AssessStudent>>(errorLiveData) {
                override fun onSuccess(data: PageBean<AssessStudent>?) {
                    listLiveData.value = data?.records
                }
            })
    }

    /**
     * Rebuilds mTermList and sets the current term. A cached term is matched by subitemAssessId to
     * find its index. Without a cached term, the first term becomes the selection, in memory only
     * and not written to disk. The callback then gets the selected term's id.
     */
    fun getTermList(tv: SuperTextView?, block: (String) -> Unit = {}) {
        PublicRepositoryFactory.commonApi().getTermList()
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>(errorLiveData) {
                override fun onSuccess(data: List<ChooseGradeBean>?) {
                    loge("学期表获取成功")
                    mTermList.clear()
                    mTermList.addAll(data!!)
                    mCurTermIndex = 0

                    if (mCacheTerm != null) {
                        // There is no early exit, so if ids repeat, the last match wins. If
                        // nothing matches, the index stays 0 while the label still shows the
                        // cached name.
                        mTermList.forEachIndexed { index, bean ->
                            if (bean.subitemAssessId == mCacheTerm!!.subitemAssessId) mCurTermIndex = index
                        }

                        tv?.text = mCacheTerm!!.name
                    } else {
                        loge("学期初始赋值")
                        mCacheTerm = mTermList[0]
                        tv?.text = mTermList[0].name
                    }

                    // Both branches above leave mCacheTerm non-null, so the callback receives the
                    // cached term's id.
                    block(mCacheTerm?.subitemAssessId ?: mTermList[0].subitemAssessId)
                }
            })
    }

    /**
     * Does nothing but reset the index when terms are not loaded yet. A pick updates the label,
     * index, disk JSON and memory, in that order, and then signals optionChangeLiveData.
     */
    fun openTermWindow(activity: FragmentActivity, tv: TextView) {
        if (mTermList.isEmpty()) {
            mCurTermIndex = 0
            return
        }

        ClassInfoPopWindow.builder(activity, mCurTermIndex, object : ClassInfoPopWindow.MenuItemListener{
            override fun onItem(curBean: ChooseGradeBean, position: Int) {
                tv.text = curBean.name
                mCurTermIndex = position
                diskLruCacheHelper.put(termCacheKey, JsonUtil.moderToString(curBean))
                mCacheTerm = curBean
                optionChangeLiveData.value = ""
            }

        }, mTermList, activity.dp2px(180f)).showAsDropDown(tv)
    }

    /**
     * Rebuilds mGradeList and restores the grade and class labels and indices from the cached
     * selections. The callback runs only when at least one grade arrived.
     */
    fun getGradeList(tv: SuperTextView, tvClass: SuperTextView?, block: () -> Unit = {}) {
        PublicRepositoryFactory.dailyReviewApi().getClassList()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<SchoolGradeAndClassBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<SchoolGradeAndClassBean>?) {
                    loge("年级班级获取成功")
                    mGradeList.clear()
                    mGradeList.addAll(data!!)
                    mCurGradeIndex = 0

                    mGradeList.forEachIndexed { index, schoolGradeAndClassBean ->
                        schoolGradeAndClassBean.baseSchoolyearName = schoolGradeAndClassBean.name

                        // A synthetic entry with baseClassId 0 goes in front of each grade's
                        // classes. For example, [A, B] becomes [all, A, B], so class index 0 means
                        // the whole grade. getParentYetStudents drops a zero class id, so choosing
                        // it queries the whole grade.
                        val any = SchoolGradeAndClassBean().apply {
                            this.baseClassId = 0
                            this.name = "全部班级"
                            this.baseSchoolyearId = schoolGradeAndClassBean.baseSchoolyearId
                        }
                        schoolGradeAndClassBean.classList = listOf(any) + schoolGradeAndClassBean.classList!!

                        // Copies each class name into baseClassName, the same way the grade name
                        // was copied into baseSchoolyearName above.
                        schoolGradeAndClassBean.classList?.forEach {
                            it.baseClassName = it.name
                        }

                        // The grade is matched by baseSchoolyearId, then the class by baseClassId
                        // within that grade only. If the cached class is not found, mCurClassIndex
                        // and the class label keep their previous values.
                        if (mCacheGrade != null) {
                            if (schoolGradeAndClassBean.baseSchoolyearId == mCacheGrade!!.baseSchoolyearId) {
                                mCurGradeIndex = index
                                tv.text = mCacheGrade!!.name

                                if (mCacheClass != null) {
                                    schoolGradeAndClassBean.classList?.forEachIndexed { ix, bean ->
                                        if (bean.baseClassId == mCacheClass!!.baseClassId) {
                                            mCurClassIndex = ix
                                            tvClass?.text = bean.name
                                        }
                                    }
                                } else
                                    tvClass?.text = schoolGradeAndClassBean.classList?.get(0)?.name
                            }
                        } else {
                            // Setting mCacheGrade here means later iterations take the matching
                            // branch above, where only a grade with the first grade's id matches.
                            // So in practice this branch runs once, for index 0. The selection is
                            // kept in memory only.
                            loge("年级班级初始赋值")
                            mCacheGrade = mGradeList[0]
                            mCacheClass = mGradeList[0].classList?.get(0)

                            tv.text = mGradeList[0].name
                            tvClass?.text = mGradeList[0].classList?.get(0)?.name
                        }
                    }
                    if (mGradeList.isNotEmpty()) block()
                }

            })

    }

    /**
     * Shows a waiting toast until grades are loaded.
     */
    fun openGradePopWindow(
        context: Context,
        tvGrade: SuperTextView,
        tvClass: SuperTextView?
    ) {
        if (mGradeList.isEmpty()) {
            CommonToast.toast("数据加载中，请稍候")
            return
        }

        DailyGradeClassPopWindow.builder(
            context,
            mCurGradeIndex,
            object : DailyGradeClassPopWindow.MenuItemListener {
                // Picking a grade persists it. When a class view is given, the class is also reset
                // to entry 0 and persisted, so the class index always refers to the new grade's
                // list.
                override fun onItem(gradeBean: SchoolGradeAndClassBean, position: Int) {
                    tvGrade.text = gradeBean.name
                    mCurGradeIndex = position
                    diskLruCacheHelper.put(gradeCacheKey, JsonUtil.moderToString(gradeBean))
                    mCacheGrade = gradeBean

                    if (tvClass != null) {
                        // Whenever the grade has any class entry, including only the inserted
                        // one, the class is reset to "all" and persisted.
                        if (gradeBean.classList!!.isNotEmpty()) {
                            val any = gradeBean.classList!![0]
                            tvClass.text = any.name
                            mCurClassIndex = 0
                            diskLruCacheHelper.put(classCacheKey, JsonUtil.moderToString(any))
                            mCacheClass = any
                        }
                    }

                    optionChangeLiveData.value = ""
                }

            }, mGradeList, context.dp2px(120f)
        ).showAsDropDown(tvGrade)
    }

    /**
     * Lists the classes of the currently selected grade. It needs both loaded grades and a
     * non-empty class list for that grade, and shows a toast otherwise.
     */
    fun openClassPopWindow(
        context: Context,
        tv: SuperTextView
    ) {
        if (mGradeList.isEmpty()) {
            CommonToast.toast("数据加载中，请稍候")
            return
        }

        if (mGradeList[mCurGradeIndex].classList.isNullOrEmpty()) {
            CommonToast.toast("暂无相关班级")
            return
        }

        DailyGradeClassPopWindow.builder(
            context,
            mCurClassIndex,
            object : DailyGradeClassPopWindow.MenuItemListener {
                // The listener type is shared with the grade popup, so the picked class arrives as
                // gradeBean. It is persisted under the class key.
                override fun onItem(
                    gradeBean: SchoolGradeAndClassBean,
                    position: Int
                ) {
                    tv.text = gradeBean.name
                    mCurClassIndex = position
                    diskLruCacheHelper.put(classCacheKey, JsonUtil.moderToString(gradeBean))
                    mCacheClass = gradeBean
                    optionChangeLiveData.value = ""
                }

            },
            mGradeList[mCurGradeIndex].classList!!,
            context.dp2px(120f)
        ).showAsDropDown(tv)
    }


    /**
     * The term is restored from disk only when none is in memory, while the grade and class are
     * always overwritten from disk. A stored empty string, as written by clearCacheAndLoadData,
     * becomes null, so the next getTermList and getGradeList fall back to their first entries.
     */
    fun getCacheAndLoadData() {
        if (mCacheTerm == null)
            mCacheTerm = diskLruCacheHelper.getAsString(termCacheKey)?.let {
                if (it.isNotEmpty()) JsonUtil.strToModel(it, ChooseGradeBean::class.java) else null
            }

        mCacheGrade = diskLruCacheHelper.getAsString(gradeCacheKey)?.let {
            if (it.isNotEmpty()) JsonUtil.strToModel(it, SchoolGradeAndClassBean::class.java) else null
        }

        mCacheClass = diskLruCacheHelper.getAsString(classCacheKey)?.let {
            if (it.isNotEmpty()) JsonUtil.strToModel(it, SchoolGradeAndClassBean::class.java) else null
        }

        cacheLiveData.value = ""
    }

    /**
     * Writes empty strings instead of removing the keys. getCacheAndLoadData reads those as "no
     * selection". The indices are not touched here; getTermList and getGradeList reset them to 0
     * on the next load.
     */
    fun clearCacheAndLoadData() {
        mCacheTerm = null
        mCacheGrade = null
        mCacheClass = null

        diskLruCacheHelper.put(termCacheKey, "")
        diskLruCacheHelper.put(gradeCacheKey, "")
        diskLruCacheHelper.put(classCacheKey, "")

        cacheLiveData.value = ""
    }

    fun getAssessRecord(subitemAssessId: String, baseStudentId: String) {
        val params = BodyBuilder.newBuilder()
            .addParam("subitemAssessId", subitemAssessId)
            .addParam("baseStudentId", baseStudentId)
            .build()

        PublicRepositoryFactory.commonApi().getAssessRecord(params)
            .toMain()
            .subscribe(object : CommonObserver<List<AssessRecordBean>>(errorLiveData) {
                override fun onSuccess(data: List<AssessRecordBean>?) {
                    recordLiveData.value = data
                }

                // After the default error handling, an empty list is posted so observers of
                // recordLiveData also get a value on failure.
                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    recordLiveData.value = arrayListOf()
                }
            })
    }

    /**
     * The subitemAssessId argument is sent under the key assessStudentId. The item list is
     * serialized and then parsed back into a JsonArray, so it goes into the body as a nested array
     * rather than a string.
     */
    fun submitRecord(activity: Activity, subitemAssessId: String, arrayList: List<AssessRecordItem>) {
        val params = BodyBuilder.newBuilder()
            .addParam("assessStudentId", subitemAssessId)
            .addParam("recordItemList", JsonParser().parse(arrayList.toJson()).asJsonArray)
            .build()

        PublicRepositoryFactory.commonApi().assessRecordSubmit(params)
            .toMain()
            .subscribe(object : CommonObserver<Any>() {
                // On success the screen is closed through the passed activity, so that activity
                // must still be alive when the response arrives.
                override fun onSuccess(data: Any?) {
                    "考评记录保存成功".showToast()
                    activity.onBackPressed()
                }
            })

    }

    /**
     * Unlike getAssessStudentList, the ids here are Ints, and 0 means "not set" and is left out.
     */
    fun getParentYetStudents(subitemAssessId: String, baseSchoolyearId: Int, baseClassId: Int) {
        val params = BodyBuilder.newBuilder()

        if (subitemAssessId.isNotEmpty()) params.addParam("subitemAssessId", subitemAssessId)
        if (baseSchoolyearId != 0) params.addParam("baseSchoolyearId", baseSchoolyearId)
        if (baseClassId != 0) params.addParam("baseClassId", baseClassId)

        PublicRepositoryFactory.commonApi().getParentYetStudents(params.build())
            .toMain()
            .subscribe(object : CommonObserver<ParentYetStudents>(errorLiveData) {
                override fun onSuccess(data: ParentYetStudents?) {
                    // A null response is ignored, so parentsLiveData keeps its previous value.
                    data?.let {
                        parentsLiveData.value = it
                    }
                }
            })
    }

    fun showImagePickDialog(activity: BaseActivity, listener: ImagePickDialog.ImagePickListener?) {
        // The dialog is created once per view model. The listener from the latest call is
        // used.
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog!!.setImagePickListener(listener)

        // Skips show while the dialog reports it is already showing, so a repeated call only swaps
        // the listener.
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(
                activity.supportFragmentManager,
                ImagePickDialog::class.java.simpleName
            )
        }
    }

    /**
     * Uses each image's compressPath, so the picked media must have been compressed. An empty
     * selection returns before the loading indicator is shown.
     */
    fun uploadImage(images: List<LocalMedia>) {
        val list = ArrayList<String>().apply {
            images.forEach {
                add(it.compressPath!!)
            }
        }
        if (list.isEmpty()) {
            return
        }

        showLoading()
        val requestBodyArrayList = ArrayList<MultipartBody.Part>()
        // Each file becomes a multipart part named "file" with type image/jpg, whatever its real
        // format.
        for (s in list) {
            val file = File(s)
            val imageBody = RequestBody.create(
                "image/jpg".toMediaTypeOrNull(),
                file
            )
            val formData = MultipartBody.Part.createFormData("file", file.name, imageBody)
            requestBodyArrayList.add(formData)
        }

        PublicRepositoryFactory.commonApi().uploadImagesToQiNiuCover(requestBodyArrayList)
            .toMain()
            .subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                // hideLoading runs before the uploaded image list is posted.
                override fun onSuccess(data: List<ImageBean>?) {
                    hideLoading()
                    imageResultLiveData.value = data
                }
            })
    }


}

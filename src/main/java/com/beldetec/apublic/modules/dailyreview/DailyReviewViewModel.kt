/*
 * Backs a daily review screen: it loads the school's grades with their nested classes, tracks
 * which grade and class are selected, reads evaluation records and statistics for a date, uploads
 * images, and opens the related dialogs. Results go out through the lazy LiveData fields, and
 * request errors go to errorLiveData. getClassList fills gradeListBean, and then initShowInfo or
 * the two pop windows set the grade and class positions that the pop windows read back. The pop
 * windows only open after getClassList has succeeded. selectClassData is only updated once
 * getHistorySelect or the caller has set it, because every write to it uses a safe call.
 */
package com.beldetec.apublic.modules.dailyreview

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean
import com.beldetec.apublic.beans.EvalutionRecordByDateBean
import com.beldetec.apublic.beans.ImageBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.SchoolGradeAndClassBean
import com.beldetec.apublic.beans.StudentFaceInfoBean
import com.beldetec.apublic.dialogs.DailyGradeClassPopWindow
import com.beldetec.apublic.dialogs.DailyReviewNoticeDialog
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.PublicMutableLiveData
import com.beldetec.base.http.toMain
import com.luck.picture.lib.entity.LocalMedia

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DailyReviewViewModel(application: Application) : BaseViewModel(application) {
    val imageLivaData by lazy {
        PublicMutableLiveData<List<LocalMedia>>()
    }

    val imageResultLiveData by lazy {
        MutableLiveData<List<ImageBean>>()
    }

    val gradeLiveData by lazy {
        MutableLiveData<SchoolGradeAndClassBean>()
    }

    val classLiveData by lazy {
        MutableLiveData<SchoolGradeAndClassBean>()
    }

    val evalutionRecordByDateLivedata by lazy {
        MutableLiveData<List<EvalutionRecordByDateBean>>()
    }

    val withDrawDateLivedata by lazy {
        MutableLiveData<Any>()
    }

    val classEvalutionStatisticsLivedata by lazy {
        MutableLiveData<List<ClassEvalutionStatisticsBean>>()
    }

    /**
     * Null until getClassList succeeds; openGradePopWindow shows a loading toast while it is null
     * or empty.
     */
    private var gradeListBean: List<SchoolGradeAndClassBean>? = null

    /**
     * Holds the class list of the selected grade. Picking a grade with no classes leaves this
     * unchanged, so openCLassPopWindow relies on classCurrentPosition being -1 in that case.
     */
    private var classListBean: List<SchoolGradeAndClassBean>? = null

    private var imagePickDialog: ImagePickDialog? = null

    /**
     * baseSchoolyearId of the selected grade, or 0 when that id is null.
     */
    var gradeId: Int = 0

    var selectClassData: StudentFaceInfoBean? = null

    /**
     * Index into gradeListBean, with -1 meaning no grade is chosen; it is handed to the pop window
     * as the highlighted row.
     */
    var gradeCurrentPosition: Int = -1

    /**
     * Index into classListBean, with -1 meaning no class; openCLassPopWindow refuses to open while
     * it is -1.
     */
    var classCurrentPosition: Int = -1

    /**
     * Falls back to a fresh bean when the cached string is missing or empty, or when JsonUtil
     * returns null, so selectClassData is non-null before the return.
     */
    fun getHistorySelect(): StudentFaceInfoBean {
        val classStr = diskLruCacheHelper.getAsString("DailyReviewTabClassData")
        selectClassData = if (classStr == null || TextUtils.isEmpty(classStr)) StudentFaceInfoBean() else
            JsonUtil.strToModel(classStr, StudentFaceInfoBean::class.java) ?: StudentFaceInfoBean()
        return selectClassData!!
    }

    /**
     * Writes to the same cache key that getHistorySelect reads; the pop window listeners call this
     * only when their save flag is true.
     */
    fun saveHistorySelect() {
        diskLruCacheHelper.put("DailyReviewTabClassData", JsonUtil.moderToString(selectClassData))
    }


    /**
     * scanStudent must be non-null when isChangeshowName is true, because that branch dereferences
     * it with !!.
     */
    fun getClassList(scanStudent: StudentFaceInfoBean?, isChangeshowName: Boolean = false) {
        PublicRepositoryFactory.dailyReviewApi()
                .getClassList().toMain().subscribe(object : CommonObserver<MutableList<SchoolGradeAndClassBean>>(errorLiveData) {
                    override fun onSuccess(data: MutableList<SchoolGradeAndClassBean>?) {
                        gradeListBean = data

                        //未选年级班级时，自动选中名称含2021的年级及其第一个班级
                        if (isChangeshowName) {
                            gradeListBean?.let {
                                // Because the check needs both ids to be 0, only the first grade
                                // whose name contains 2021 is chosen. For example, with grades
                                // named 2020 and 2021 that have ids 5 and 7, the student gets 7
                                // and the first class id of that grade, or 0 if it has no classes.
                                // The check then fails for every later grade.
                                it.forEach { grade ->
                                    if (scanStudent!!.baseSchoolyearId == 0 && scanStudent!!.baseClassId == 0) {
                                        if (grade.name?.contains("2021") == true) {
                                            scanStudent!!.baseSchoolyearId = grade.baseSchoolyearId
                                            scanStudent!!.baseClassId = grade.classList?.firstOrNull()?.baseClassId ?: 0
                                        }
                                    }
                                    grade.baseSchoolyearName = grade.name
                                    grade.classList?.forEach {
                                        it.baseClassName = it.name
                                    }
                                }
                            }
                        }

                        // Without a scanStudent the response is stored, but no grade or class is
                        // preselected.
                        scanStudent?.let {
                            initShowInfo(gradeListBean, it)
                        }
                    }
                })
    }

    /**
     * 根据扫描信息设置年级、班级的默认选中项
     */
    private fun initShowInfo(gradeListBean: List<SchoolGradeAndClassBean>?, scanStudent: StudentFaceInfoBean) {
        // Example: if the student has grade 7 and class 31, and the grades are [5, 7] with grade 7
        // holding classes [30, 31], the result is gradeCurrentPosition 1 and classCurrentPosition
        // 1. If no grade matches, nothing changes. If the grade matches but the class does not,
        // only the grade state is set.
        gradeListBean?.forEachIndexed { index, bean ->
            if (bean.baseSchoolyearId == scanStudent.baseSchoolyearId) {
                gradeCurrentPosition = index
                gradeId = bean.baseSchoolyearId ?: 0
                gradeLiveData.value = gradeListBean[index]
                if (gradeListBean[index].classList.isNullOrEmpty()) {
                    classCurrentPosition = -1
                    classLiveData.value = null
                    classListBean = null
                } else {
                    bean.classList?.forEachIndexed { i, classBean ->
                        if (classBean.baseClassId == scanStudent.baseClassId) {
                            classCurrentPosition = i
                            classListBean = gradeListBean[index].classList
                            classLiveData.value = classListBean!![i]
                            // This non-local return leaves initShowInfo itself, so the first
                            // matching class ends the whole search.
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * The date is sent unchanged as currDate, and the list or null from the response replaces the
     * LiveData value.
     */
    fun getEvalutionRecordByDate(date: String) {
        val body = BodyBuilder.newBuilder()
                .addParam("currDate", date)
                .build()
        PublicRepositoryFactory.dailyReviewApi()
                .getEvalutionRecordByDate(body).toMain().subscribe(object : CommonObserver<MutableList<EvalutionRecordByDateBean>>(errorLiveData) {
                    override fun onSuccess(data: MutableList<EvalutionRecordByDateBean>?) {
                        evalutionRecordByDateLivedata.value = data
                    }
                })
    }

    /**
     * The response body is posted as it is, so observers react to any emission and not to its
     * content.
     */
    fun rejectEvalutionRecord(id: String) {
        val body = BodyBuilder.newBuilder()
                .addParam("evalutionRecordId", id)
                .build()
        PublicRepositoryFactory.dailyReviewApi()
                .rejectEvalutionRecord(body).toMain().subscribe(object : CommonObserver<Any>(errorLiveData) {
                    override fun onSuccess(data: Any?) {
                        withDrawDateLivedata.value = data
                    }
                })
    }

    /**
     * Shares classEvalutionStatisticsLivedata with getEvalutionStatistics, so whichever response
     * arrives last sets the value.
     */
    fun getClassEvalutionStatistics(date: String) {
        val body = BodyBuilder.newBuilder()
                .addParam("currDate", date)
                .build()
        PublicRepositoryFactory.dailyReviewApi()
                .getClassEvalutionStatistics(body).toMain().subscribe(object : CommonObserver<List<ClassEvalutionStatisticsBean>>(errorLiveData) {
                    override fun onSuccess(data: List<ClassEvalutionStatisticsBean>?) {
                        classEvalutionStatisticsLivedata.value = data
                    }
                })
    }

    /**
     * A classId of 0 sends an empty baseClassId. Only the records of the requested page are
     * posted, so each page replaces the previous value and the paging totals are dropped.
     */
    fun getEvalutionStatistics(classId: Int, date: String, page: Int, pageSize: Int) {
        val body = BodyBuilder.newBuilder()
                .page(page, pageSize)
                .addParam("baseClassId", if (classId == 0) "" else classId.toString())
                .addParam("currDate", date)
                .build()
        PublicRepositoryFactory.dailyReviewApi()
                .getEvalutionStatistics(body).toMain().subscribe(object : CommonObserver<PageBean<ClassEvalutionStatisticsBean>>(errorLiveData) {
                    override fun onSuccess(data: PageBean<ClassEvalutionStatisticsBean>?) {
                        classEvalutionStatisticsLivedata.value = data?.records
                    }
                })
    }

    fun uploadImage(images: List<LocalMedia>) {
        val listImgPath: MutableList<String> = ArrayList()
        // Every item must have a compressPath, because a null one throws before any upload starts.
        images.forEach { media ->
            listImgPath.add(media.compressPath!!)
        }
        // An empty list returns before showLoading, so no loading state is left open.
        if (listImgPath.isEmpty()){
            return
        }
        showLoading()
        val listParts: ArrayList<MultipartBody.Part> = arrayListOf()
        listImgPath.forEach { path ->

            val file = File(path)
            //-Part方式上传图片集合
            val photoRequestBody: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
            // Every file goes in a part named file with an image/jpg media type, whatever its real
            // format.
            listParts.add(MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody))
        }
        PublicRepositoryFactory.commonApi().uploadImagesToQiNiuCover(listParts)
                .toMain().subscribe(object : CommonObserver<List<ImageBean>>(errorLiveData) {
                    override fun onSuccess(data: List<ImageBean>?) {
                        // hideLoading is called only here on success; the error path is left to
                        // CommonObserver.
                        hideLoading()
                        imageResultLiveData.value = data
                    }
                })
    }

    fun openGradePopWindow(context: Context, tv: TextView, save: Boolean = false) {
        if (gradeListBean.isNullOrEmpty()) {
            CommonToast.toast("数据加载中，请稍候")
            return
        }

        val gradeListener: DailyGradeClassPopWindow.MenuItemListener = object : DailyGradeClassPopWindow.MenuItemListener {

            // When the chosen grade has classes, the first one becomes selected. For example, a
            // grade with classes [41, 42] gives classCurrentPosition 0 and baseClassId 41. A grade
            // without classes gives position -1, a null class value and a baseClassId of -1, which
            // differs from the 0 used when a class id is null.
            override fun onItem(gradeBean: SchoolGradeAndClassBean, position: Int) {
                tv.text = gradeBean.name
                gradeCurrentPosition = position
                gradeId = gradeBean.baseSchoolyearId ?: 0
                gradeLiveData.value = gradeBean
                if (gradeBean.classList.isNullOrEmpty()) {
                    classCurrentPosition = -1
                    classLiveData.value = null
                    selectClassData?.baseClassId = -1
                } else {
                    classCurrentPosition = 0
                    classListBean = gradeBean.classList
                    classLiveData.value = classListBean!![classCurrentPosition]
                    selectClassData?.baseClassId = classListBean!![classCurrentPosition!!].baseClassId ?: 0
                }
                selectClassData?.baseSchoolyearId = gradeBean.baseSchoolyearId ?: 0

                if (save) {
                    saveHistorySelect()
                }
            }
        }
        // The current grade index is passed in so the pop window can mark the existing choice.
        DailyGradeClassPopWindow.builder(context, gradeCurrentPosition, gradeListener, gradeListBean!!.toMutableList())
                .showAsDropDown(tv)
    }

    fun openCLassPopWindow(context: Context, tv: TextView, save: Boolean = false) {
        // Needs a loaded grade list and a chosen grade before it checks for classes, and each case
        // shows its own toast.
        if (gradeListBean.isNullOrEmpty() || gradeCurrentPosition == -1) {
            CommonToast.toast("请选择年级")
            return
        }

        if (classListBean.isNullOrEmpty() || classCurrentPosition == -1) {
            CommonToast.toast("暂无班级数据")
            return
        }

        val classListener: DailyGradeClassPopWindow.MenuItemListener = object : DailyGradeClassPopWindow.MenuItemListener {

            // Only the class changes here; gradeId, the grade position and baseSchoolyearId keep
            // their values.
            override fun onItem(classBean: SchoolGradeAndClassBean, position: Int) {
                tv.text = classBean.name
                classCurrentPosition = position
                classLiveData.value = classBean
                selectClassData?.baseClassId = classBean.baseClassId ?: 0

                if (save) {
                    saveHistorySelect()
                }
            }
        }
        DailyGradeClassPopWindow.builder(context, classCurrentPosition!!, classListener, classListBean!!.toMutableList())
                .showAsDropDown(tv)
    }

    fun showNoticeDialog(activity: AppCompatActivity) {
        // A new dialog is created on every call, with the class simple name as its fragment tag.
        val noticeDialog = DailyReviewNoticeDialog.newInstance()
        noticeDialog.show(activity.supportFragmentManager, DailyReviewNoticeDialog::class.java.simpleName)
    }

    fun showNoticeTxtDialog(activity: AppCompatActivity, notice: String, txtConfirm: String,) {
        // Same as showNoticeDialog, but the notice text and the confirm button text come from the
        // caller.
        val noticeDialog = DailyReviewNoticeDialog.newInstance(notice,txtConfirm)
        noticeDialog.show(activity.supportFragmentManager, DailyReviewNoticeDialog::class.java.simpleName)
    }

    /**
     * The dialog is created once per ViewModel and takes the listener from the latest call. A
     * dialog that is already showing is not shown again.
     */
    fun showImagePickDialog(activity: AppCompatActivity, listener: ImagePickDialog.ImagePickListener) {
        if (imagePickDialog == null) {
            imagePickDialog = ImagePickDialog()
        }
        imagePickDialog!!.setImagePickListener(listener)
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(activity.supportFragmentManager, ImagePickDialog::class.java.simpleName)
        }
    }
}

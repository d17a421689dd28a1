/*
 * Works out which school year and class the duty screens show, then loads that class's duty list
 * and the duty detail of one date. Each result is published through LiveData. Students and parents
 * get a single year and class built from their own profile. Other users get a year list, taken
 * from UserCenter or fetched, with the first year selected; getGradeClass then loads that year's
 * classes, caches them per year id and selects the first. Picking an entry in either pop window
 * stores its position and publishes it, and a new year reloads its classes.
 */
package com.beldetec.apublic.modules.duty

import android.app.Application
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.DutyBean
import com.beldetec.apublic.beans.LocalDutyBean
import com.beldetec.apublic.beans.PageBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.dialogs.ClassInfoPopWindow
import com.beldetec.apublic.dialogs.SchoolInfoPopWindow
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain

/**
 * 值日生: school year and class selection (as the timetable list), the duty list and the duty
 * detail of one class on one date.
 */
class DutyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Years offered by the year pop window; it is filled only for users who are neither student
     * nor parent, and while it is empty openSchoolYearWindow does nothing.
     */
    val schoolYearList by lazy { mutableListOf<SchoolYearBean>() }
    val schoolYearLiveData by lazy { MutableLiveData<SchoolYearBean>() }
    /**
     * Classes of the selected year shown by the class pop window; it is null while a year's
     * classes are being fetched and stays null when that year has none.
     */
    var classList: MutableList<ChooseGradeBean>? = null
    val classInfoLiveData by lazy { MutableLiveData<ChooseGradeBean>() }
    /**
     * Classes per school year id, so going back to a year reuses its list without a request; a
     * null or empty entry counts as missing and is fetched again.
     */
    val classInfoMap by lazy { hashMapOf<Int, MutableList<ChooseGradeBean>?>() }
    val dutyListLiveData by lazy { MutableLiveData<List<DutyBean>>() }
    /**
     * Label and value rows of one duty detail, built in getDutyDetail.
     */
    val dutyInfoLiveData by lazy { MutableLiveData<MutableList<LocalDutyBean>>() }
    /**
     * Index into schoolYearList of the selected year; getGradeClass reads the year at this index,
     * and the pop window opens with it marked.
     */
    var curSchoolPosition = 0
    /**
     * Index into classList of the selected class; it is reset to 0 whenever a year's classes are
     * shown.
     */
    var curClassPosition = 0
    private var mSchoolItemPop: SchoolInfoPopWindow? = null
    private var mClassInfoPop: ClassInfoPopWindow? = null

    fun getSchoolYear() {
        // Students and parents use the year and class of their own profile.
        if (ClientHelper.isStudent()) {
            // Without a stored profile nothing is published, so observers keep whatever values
            // they had.
            val user = UserCenter.userInfo ?: return
            schoolYearLiveData.value = SchoolYearBean().apply {
                baseSchoolyearId = user.schoolYearId
                name = user.baseSchoolYeanName
            }
            classInfoLiveData.value = ChooseGradeBean().apply {
                baseClassId = UserCenter.baseClassId
                name = user.className.orEmpty()
            }
        } else if (ClientHelper.isParent()) {
            val child = UserCenter.childInfoBeanInfo ?: return
            schoolYearLiveData.value = SchoolYearBean().apply {
                baseSchoolyearId = child.schoolYearId
                name = child.childYearName
            }
            classInfoLiveData.value = ChooseGradeBean().apply {
                baseClassId = child.classId.toString()
                name = child.childClassName.orEmpty()
            }
        } else {
            // An empty cached list is treated like no list, so the years are fetched and the
            // answer handed to UserCenter for the next call.
            val year = UserCenter.schoolYearList
            if (year.isNullOrEmpty()) {
                showLoading()
                PublicRepositoryFactory.commonApi().getSchoolYear()
                    .toMain()
                    .subscribe(object : CommonObserver<List<SchoolYearBean>>(errorLiveData) {
                        override fun onSuccess(data: List<SchoolYearBean>?) {
                            UserCenter.saveSchoolYearList(data)
                            hideLoading()
                            if (data.isNullOrEmpty()) {
                                // A null year tells observers there is nothing to show;
                                // getGradeClass is skipped, so no class is published.
                                schoolYearLiveData.value = null
                            } else {
                                schoolYearList.clear()
                                schoolYearList.addAll(data)
                                schoolYearLiveData.value = schoolYearList[0]
                                getGradeClass()
                            }
                        }
                    })
            } else {
                schoolYearList.clear()
                schoolYearList.addAll(year)
                schoolYearLiveData.value = schoolYearList[0]
                getGradeClass()
            }
        }
    }

    /**
     * Shows the years as a drop-down under tv. A pick writes its name into tv, publishes the year
     * and loads its classes.
     */
    fun openSchoolYearWindow(activity: BaseActivity, tv: TextView) {
        if (schoolYearList.isEmpty()) {
            return
        }
        mSchoolItemPop = SchoolInfoPopWindow.builder(activity, curSchoolPosition, object : SchoolInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: SchoolYearBean, position: Int) {
                tv.text = curBean.name
                // The position must be stored before getGradeClass, which looks the year up by
                // curSchoolPosition.
                curSchoolPosition = position
                schoolYearLiveData.value = curBean
                getGradeClass()
            }
        }, schoolYearList)
        mSchoolItemPop?.showAsDropDown(tv)
    }

    /**
     * Does nothing while classList is null or empty, for example while the selected year's classes
     * are still loading.
     */
    fun openClassInfoWindow(activity: BaseActivity, tv: TextView) {
        if (classList.isNullOrEmpty()) {
            return
        }
        mClassInfoPop = ClassInfoPopWindow.builder(activity, curClassPosition, object : ClassInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: ChooseGradeBean, position: Int) {
                tv.text = curBean.name
                curClassPosition = position
                // Picking a class only publishes it; no request is made here.
                classInfoLiveData.value = curBean
            }
        }, classList!!)
        mClassInfoPop?.showAsDropDown(tv)
    }

    /**
     * Selects the first class of the year at curSchoolPosition, from classInfoMap when a non-empty
     * list is cached, otherwise from the server.
     */
    private fun getGradeClass() {
        val schoolYearId = schoolYearList[curSchoolPosition].baseSchoolyearId
        val cached = classInfoMap[schoolYearId]
        if (!cached.isNullOrEmpty()) {
            classList = cached
            curClassPosition = 0
            classInfoLiveData.value = cached[0]
            return
        }
        // Cleared so the class window cannot open on the previous year's classes while this year's
        // request runs.
        classList = null
        val body = BodyBuilder.newBuilder()
            .addParam("gradeOrBaseClassType", 2)
            .addParam("schoolYearId", schoolYearId)
            .build()
        PublicRepositoryFactory.commonApi().getGradeOrClass(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>(errorLiveData) {
                override fun onSuccess(result: List<ChooseGradeBean>?) {
                    val data = result?.toMutableList()
                    // Even an empty answer is cached, but the non-empty check above makes the next
                    // call fetch it again.
                    classInfoMap[schoolYearId] = data
                    if (data.isNullOrEmpty()) {
                        // A null class tells observers this year has no classes; classList stays
                        // null, so the class window stays closed.
                        classInfoLiveData.value = null
                    } else {
                        classList = data
                        curClassPosition = 0
                        classInfoLiveData.value = data[0]
                    }
                }
            })
    }

    /**
     * Loads one page of duties for the given year and class and hides the loading indicator when
     * the answer arrives.
     */
    fun getDutyList(schoolYearId: String, baseClassId: String?, page: Int, size: Int) {
        val body = BodyBuilder.newBuilder()
            .page(page, size)
            .addParam("baseSchoolYearId", schoolYearId)
            .addParam("classId", baseClassId)
            .build()
        PublicRepositoryFactory.commonApi().getDutyList(body)
            .toMain()
            .subscribe(object : CommonObserver<PageBean<DutyBean>>(errorLiveData) {
                override fun onSuccess(data: PageBean<DutyBean>?) {
                    hideLoading()
                    // An answer without records publishes an empty list, so the old rows are
                    // replaced rather than kept.
                    dutyListLiveData.value = data?.records ?: mutableListOf()
                }
            })
    }

    fun getDutyDetail(classId: String, date: String) {
        showLoading()
        val body = BodyBuilder.newBuilder()
            .addParam("classId", classId)
            .addParam("dutyTime", date)
            .build()
        PublicRepositoryFactory.commonApi().getDutyDetail(body)
            .toMain()
            .subscribe(object : CommonObserver<DutyBean>(errorLiveData) {
                override fun onSuccess(data: DutyBean?) {
                    hideLoading()
                    // Rows of the detail table: one key/value pair per field the answer carries.
                    val rows = mutableListOf<LocalDutyBean>()
                    // A null answer publishes no rows, and each missing field is left out. For
                    // example, className "3班" with studentNames ["A", "B"] and no dutyTime gives
                    // two rows: the class, and the students as "A、B".
                    if (data != null) {
                        data.className?.let { rows.add(LocalDutyBean("班级", it)) }
                        data.dutyTime?.let { rows.add(LocalDutyBean("值日日期", it)) }
                        data.studentNames?.let { rows.add(LocalDutyBean("值日学生", it.joinToString("、"))) }
                    }
                    dutyInfoLiveData.value = rows
                }
            })
    }
}

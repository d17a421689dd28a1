/*
 * Holds the timetable screen's selection state (a school year, a class within that year, and the
 * fetched lesson table) and publishes each through LiveData. getSchoolYear chooses the source by
 * role. Students and parents get one year and one class built from stored user data. Other users
 * load the year list, from UserCenter or the network, and then getGradeClass fetches that year's
 * classes. Picking a year in the popup updates curSchoolPosition and reloads the classes, and
 * class lists are cached per year id in classInfoMap. getLessonTableList runs separately and posts
 * its result to lessonTableData.
 */
package com.beldetec.apublic.modules.timetable

import android.app.Application
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.beans.TimeTableHomeBean
import com.beldetec.apublic.dialogs.ClassInfoPopWindow
import com.beldetec.apublic.dialogs.SchoolInfoPopWindow
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain

class TimeTableListViewModel(application: Application): BaseViewModel(application) {

    val lessonTableData by lazy { MutableLiveData<TimeTableHomeBean>() }
    val schoolYearList by lazy { mutableListOf<SchoolYearBean>() }
    val schoolYearLiveData by lazy { MutableLiveData<SchoolYearBean>() }
    var classList: MutableList<ChooseGradeBean>? = null
    val classInfoLiveData by lazy { MutableLiveData<ChooseGradeBean>() }
    /**
     * Class lists keyed by school year id; an entry can be null or empty when the server returned
     * nothing, and getGradeClass treats such an entry as absent and requests again.
     */
    val classInfoMap by lazy { hashMapOf<Int, MutableList<ChooseGradeBean>?>() }
    /**
     * Index into schoolYearList that getGradeClass reads, so it must point at an existing entry
     * before that call.
     */
    var curSchoolPosition = 0
    var curClassPosition = 0

    fun getSchoolYear() {
        if (ClientHelper.isStudent()) {
            val bean = SchoolYearBean().apply {
                baseSchoolyearId = UserCenter.userInfo!!.schoolYearId
                name = UserCenter.userInfo!!.baseSchoolYeanName
            }
            schoolYearLiveData.value = bean
            val classInfo = ChooseGradeBean().apply {
                baseClassId = UserCenter.baseClassId ?: ""
                name = UserCenter.userInfo?.className.orEmpty()
            }
            classInfoLiveData.value = classInfo
        } else if (ClientHelper.isParent()) {
            val bean = SchoolYearBean().apply {
                baseSchoolyearId = UserCenter.childInfoBeanInfo!!.schoolYearId
                name = UserCenter.childInfoBeanInfo!!.childYearName
            }
            schoolYearLiveData.value = bean
            val classInfo = ChooseGradeBean().apply {
                baseClassId = UserCenter.childInfoBeanInfo?.classId.toString()
                name = UserCenter.childInfoBeanInfo?.childClassName.orEmpty()
            }
            classInfoLiveData.value = classInfo
        } else {
            // For other roles a stored year list skips the network request; only the request path
            // shows a loading indicator.
            val year = UserCenter.schoolYearList
            if (year.isNullOrEmpty()) {
                showLoading()
                PublicRepositoryFactory.commonApi().getSchoolYear()
                    .toMain()
                    .subscribe(object : CommonObserver<List<SchoolYearBean>>(errorLiveData) {
                        override fun onSuccess(data: List<SchoolYearBean>?) {
                            // The response is saved before the empty check, so an empty result is
                            // stored too, and the next call requests again because isNullOrEmpty
                            // is true.
                            UserCenter.saveSchoolYearList(data)
                            hideLoading()
                            if (data.isNullOrEmpty()) {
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
                // Reset to 0 so that getGradeClass loads classes for the same year that is
                // published on the next line.
                curSchoolPosition = 0
                schoolYearLiveData.value = schoolYearList[0]
                getGradeClass()
            }
        }
    }

    fun openSchoolYearWindow(activity: BaseActivity, tv: TextView) {
        // The popup receives the current index so it can mark the selection; on a pick,
        // curSchoolPosition is updated before getGradeClass, which reads it to find the year id.
        val schoolItemPop = SchoolInfoPopWindow.builder(activity, curSchoolPosition, object : SchoolInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: SchoolYearBean, position: Int) {
                tv.text = curBean.name
                curSchoolPosition = position
                schoolYearLiveData.value = curBean
                getGradeClass()
            }
        }, schoolYearList)
        schoolItemPop?.showAsDropDown(tv)
    }

    fun openClassInfoWindow(activity: BaseActivity, tv: TextView) {
        // No popup opens while no classes are loaded, for example before getGradeClass succeeds or
        // for roles whose class comes only from user data.
        if (classList.isNullOrEmpty()) {
            return
        }

        val classInfoPop = ClassInfoPopWindow.builder(activity, curClassPosition, object : ClassInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: ChooseGradeBean, position: Int) {
                tv.text = curBean.name
                curClassPosition = position
                classInfoLiveData.value = curBean
            }
        }, classList!!)
        classInfoPop?.showAsDropDown(tv)
    }


    fun getGradeClass() {
        // Requires schoolYearList to be non-empty with curSchoolPosition in range, otherwise this
        // indexing throws.
        val schoolYearId = schoolYearList[curSchoolPosition].baseSchoolyearId
        (classList as? MutableList)?.clear()
        // A cached list is used only when it has entries; the first class is then selected and
        // curClassPosition goes back to 0, with no request.
        if (classInfoMap.containsKey(schoolYearId) && !classInfoMap[schoolYearId].isNullOrEmpty()) { //如果学年下年级班级缓存不为空，直接使用
            classList = classInfoMap[schoolYearId]
            classInfoLiveData.value = classList!![0]
            curClassPosition = 0
            return
        }
        // The request body carries the selected year id, and the result is handled asynchronously
        // on the main thread through toMain.
        val body = BodyBuilder.newBuilder()
            .addParam("gradeOrBaseClassType", 2)
            .addParam("schoolYearId", schoolYearId)
            .build()
        PublicRepositoryFactory.commonApi().getGradeOrClass(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>(errorLiveData) {
                override fun onSuccess(data: List<ChooseGradeBean>?) {
                    if (data.isNullOrEmpty()) {
                        classInfoLiveData.value = null
                    } else {
                        classList = data.toMutableList()
                        classInfoLiveData.value = classList!![0]
                        curClassPosition = 0
                    }
                    // Caches every response, including null or empty ones; because of the check
                    // above, such entries cause the year to be fetched again next time.
                    classInfoMap[schoolYearId] = data?.toMutableList()//缓存本学年
                }
            })
    }

    /**
     * page and pageSize go to BodyBuilder.page, and classId is added even when null. Errors are
     * reported through errorLiveData by CommonObserver.
     */
    fun getLessonTableList(
        page: Int,
        pageSize: Int,
        baseSchoolYearId: String,
        classId: String?
    ) {
        val body = BodyBuilder.newBuilder()
            .page(page, pageSize)
            .addParam("baseSchoolYearId", baseSchoolYearId)
            .addParam("classId", classId)
            .build()
        PublicRepositoryFactory.commonApi().getLessonTable(body)
            .toMain()
            .subscribe(object: CommonObserver<TimeTableHomeBean>(errorLiveData) {
                override fun onSuccess(data: TimeTableHomeBean?) {
                    // Each response replaces the previous value, so pages are not accumulated
                    // here.
                    lessonTableData.value = data
                }
            })
    }
}

/*
 * Runs two linked drop-down pickers: a school year first, then a grade or class within it.
 * getSchoolYear fills schoolYearList from the UserCenter cache or the network. Picking a year
 * records curSchoolIndex and calls getGradeClass, which fills classList for that year and keeps a
 * per-year cache in classInfoMap. The class picker opens only once classList has entries, and each
 * choice is published through LiveData.
 */
package com.beldetec.apublic

import android.app.Application
import android.content.Context
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.dialogs.ClassInfoPopWindow
import com.beldetec.apublic.dialogs.SchoolInfoPopWindow
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.apublic.utils.showToast
import com.beldetec.base.http.toMain

import java.util.HashMap

class CommonViewModel(application: Application) : BaseViewModel(application) {

    val schoolYearList: MutableList<SchoolYearBean> by lazy { mutableListOf<SchoolYearBean>() }
    val schoolYearLiveData: MutableLiveData<SchoolYearBean> by lazy { MutableLiveData<SchoolYearBean>() }
    val classInfoLiveData: MutableLiveData<ChooseGradeBean> by lazy { MutableLiveData<ChooseGradeBean>() }
    var classList: MutableList<ChooseGradeBean>? = null
    /**
     * Cache of class lists keyed by baseSchoolyearId; a key mapped to null or to an empty list
     * counts as a miss, so that year is requested again.
     */
    val classInfoMap: HashMap<Int, MutableList<ChooseGradeBean>?> by lazy { hashMapOf<Int,MutableList<ChooseGradeBean>?>() }

    /**
     * Positions in schoolYearList and classList; -1 means nothing is chosen, and it is the value
     * the pop-ups receive before a selection.
     */
    var curSchoolIndex = -1
    var curClassIndex = -1
    private var mSchoolItemPop: SchoolInfoPopWindow? = null
    private var mClassInfoPop: ClassInfoPopWindow? = null

    fun getSchoolYear() {
        //缓存直接展示
        val yearCache = UserCenter.getSchoolYearList()
        // A cached list skips the request and the loading indicator, and the selection is cleared
        // because the old position no longer refers to this list.
        if(!yearCache.isNullOrEmpty()) {
            schoolYearList.clear()
            schoolYearList.addAll(yearCache)
            curSchoolIndex = -1
            return
        }
        showLoading()
        PublicRepositoryFactory.commonApi().getSchoolYear().toMain()
            .subscribe(object : CommonObserver<List<SchoolYearBean>>(getErrorLiveData()) {
                override fun onSuccess(data: List<SchoolYearBean>?) {
                    // The response is cached even when null or empty; only an empty result is
                    // reported through schoolYearLiveData, as null.
                    UserCenter.saveSchoolYearList(data)
                    hideLoading()
                    if (data.isNullOrEmpty()) {
                        schoolYearLiveData.value = null
                    } else {
                        schoolYearList.clear()
                        schoolYearList.addAll(data)
                    }
                }
            })
    }

    fun getGradeClass() {
        // Requires curSchoolIndex to point into schoolYearList, which openSchoolYearWindow sets
        // before calling here; with -1 this lookup would throw.
        val selSchoolId = schoolYearList[curSchoolIndex].baseSchoolyearId
        if(classInfoMap.containsKey(selSchoolId)) {
            val classCache = classInfoMap[selSchoolId]
            if(!classCache.isNullOrEmpty()) {
                classList = classCache
                curClassIndex = -1
                return
            }
        }
        val requestBody = BodyBuilder.newBuilder().addParam("gradeOrBaseClassType", 2)
            .addParam("schoolYearId", selSchoolId).build()
        PublicRepositoryFactory.commonApi().getGradeOrClass(requestBody).toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>(getErrorLiveData()) {
                override fun onSuccess(data: List<ChooseGradeBean>?) {
                    // If another year was picked while this request ran, the reply is only cached.
                    // For example, pick id 5, then id 7 before 5 answers: the reply for 5 goes
                    // into classInfoMap[5] and classList stays on 7.
                    if (schoolYearList.getOrNull(curSchoolIndex)?.baseSchoolyearId != selSchoolId) {
                        classInfoMap[selSchoolId] = data?.toMutableList()
                        return
                    }
                    if (!data.isNullOrEmpty()) {
                        classList = data.toMutableList()
                        curClassIndex = -1
                    } else {
                        // An empty result clears classList so the class pop-up refuses to open,
                        // and observers receive null.
                        classList = null
                        classInfoLiveData.value = null
                    }
                    classInfoMap[selSchoolId] = classList
                }
            })
    }

    fun openSchoolYearWindow(activity: Context, tv: TextView) {
        mSchoolItemPop = SchoolInfoPopWindow.builder(activity, curSchoolIndex, object : SchoolInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: SchoolYearBean, position: Int) {
                tv.text = curBean.name
                // curSchoolIndex must be set before getGradeClass, which reads it to find the
                // chosen year.
                curSchoolIndex = position
                schoolYearLiveData.value = curBean
                getGradeClass()
            }
        }, schoolYearList)
        mSchoolItemPop?.showAsDropDown(tv)
    }

    fun openClassInfoWindow(activity: Context, tv: TextView) {
        // With no classes loaded for a chosen year, a toast is shown and the pop-up stays closed.
        if (classList.isNullOrEmpty()) {
            "请先选择年级".showToast()
            return
        }
        mClassInfoPop = ClassInfoPopWindow.builder(activity, curClassIndex, object : ClassInfoPopWindow.MenuItemListener {
            override fun onItem(curBean: ChooseGradeBean, position: Int) {
                tv.text = curBean.name
                curClassIndex = position
                classInfoLiveData.value = curBean
            }
        }, classList!!)
        mClassInfoPop?.showAsDropDown(tv)
    }

}

package com.beldetec.yxparent.ui.main.fragment.ke

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import java.io.IOException

/**
 * Course tab: the lessons that get a tab each, and the grades offered by the grade picker.
 */
class KeViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    val lessonLiveData: MutableLiveData<List<KeLessonBean>> by lazy { MutableLiveData() }

    val gradeLiveData: MutableLiveData<List<ChooseGradeBean>> by lazy { MutableLiveData() }

    /**
     * Posts the saved lesson list; when none is saved yet (the start-up sync has not finished), fetches and saves it.
     */
    fun getLessonList() {
        val saved = UserCenter.getAllLessonList()
        if (!saved.isNullOrEmpty()) {
            lessonLiveData.value = saved
            return
        }
        RepositoryFactory.commonApi().getCloudAllLesson()
            .toMain()
            .subscribe(object : CommonObserver<MutableList<KeLessonBean>>(errorLiveData) {
                override fun onSuccess(data: MutableList<KeLessonBean>?) {
                    UserCenter.saveAllLessonList(data)
                    lessonLiveData.value = data ?: mutableListOf()
                }
            })
    }

    /**
     * Grades of the school type of the chosen grade (all types while none was picked from this list).
     */
    fun getCloudGrade() {
        val schoolTypeId = UserCenter.getGradeInfo()?.schoolTypeId ?: 0
        showLoading()
        RepositoryFactory.commonApi().getCloudGrade(if (schoolTypeId > 0) "$schoolTypeId" else "")
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>(errorLiveData) {
                override fun onSuccess(data: List<ChooseGradeBean>?) {
                    hideLoading()
                    gradeLiveData.value = data ?: listOf()
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                }
            })
    }

    /**
     * Saves the picked grade as the course grade. "全年级" (gradeId 0) makes the course lists ask for every grade.
     */
    fun saveGrade(bean: ChooseGradeBean) {
        UserCenter.saveGradeInfo(bean)
    }
}

/*
 * Holds the state for an achievement screen and serves its activity and lesson fragments through
 * LiveData. getData builds one list fragment per lesson, plus a leading catch-all entry, and
 * publishes them through uiState; getCloudAllLesson loads lessons from the server into
 * cloudAllLesson. The getGradeOrClass overloads fill gradeData and classData. Two popup menus let
 * the user choose a grade or a class, and each choice posts a refresh event carrying the chosen
 * ids. grade_current and class_current are read when a popup is built and written by its callback,
 * so each popup is built with the last chosen position.
 */
package com.beldetec.apublic.modules.achievement

import android.app.Application
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.KeLessonBean
import com.beldetec.apublic.dialogs.AchievementPopWindow
import com.beldetec.apublic.dialogs.AchievementPopWindow.MenuItemListener
import com.beldetec.apublic.modules.achievement.fragment.AchievementListFragment
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.apublic.event.AchievementListEvent

class AchievementViewModel(application: Application):BaseViewModel(application) {
    public var grade_current = 0
    /**
     * Set back to 0 whenever a new grade is picked, because the class list is reloaded for that
     * grade.
     */
    public var class_current = 0
    var mMenuItemPop: AchievementPopWindow? = null
    /**
     * baseSchoolyearId of the chosen grade, sent as schoolYearId when classes are reloaded and as
     * the grade id in the refresh event.
     */
    public var gradeId = 0

    val uiState: MutableLiveData<ActivityUiBean> by lazy {
        MutableLiveData<ActivityUiBean>()
    }
    val cloudAllLesson: MutableLiveData<List<KeLessonBean>> by lazy {
        MutableLiveData<List<KeLessonBean>>()
    }

    val gradeData: MutableLiveData<List<ChooseGradeBean>> by lazy {
        MutableLiveData<List<ChooseGradeBean>>()
    }

    val classData: MutableLiveData<List<ChooseGradeBean>> by lazy {
        MutableLiveData<List<ChooseGradeBean>>()
    }


    // JVM name avoids a clash with the getter of the cloudAllLesson property
    @JvmName("getCloudAllLesson_2")
    fun getCloudAllLesson() {
        // Both callbacks call hideLoading, so the loading state ends on success and on failure.
        showLoading()
        PublicRepositoryFactory.commonApi()
            .getCloudAllLesson()
            .toMain()
            .subscribe(object :CommonObserver<List<KeLessonBean>>(){
                override fun onSuccess(data: List<KeLessonBean>) {
                    hideLoading()
                    cloudAllLesson.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                    // On failure observers receive null here, while gradeData and classData
                    // receive an empty list instead.
                    cloudAllLesson.value = null
                }
            })
    }

    /**
     * If the lesson list is null or empty nothing is emitted and uiState keeps its earlier value.
     * For example, three stored lessons give four titles and four fragments, the first being the
     * catch-all entry.
     */
    fun getData() {
        val lessonList = UserCenter.getAllLessonList()
        if (!lessonList.isNullOrEmpty()){
            // The catch-all entry only has its name set, so its fragment gets whatever lessonId
            // the bean holds by default.
            val lesson = KeLessonBean()
            lesson.name = "全部"
            lessonList.add(0,lesson)
            val fragments = arrayListOf<BaseFragment>()
            // Sized after the catch-all entry is inserted, so title i matches fragment i; despite
            // the lessonIds name in ActivityUiBean, it holds lesson names.
            val mutableList:MutableList<String?> = arrayOfNulls<String>(lessonList.size).toMutableList()
            for (i in 0..lessonList.size-1){
                mutableList[i] = lessonList[i].name
                fragments.add(AchievementListFragment.newInstance(lessonList[i].lessonId.toString()))
            }
            emitArticleUiState(fragments,mutableList.toList(),lessonList)
        }
    }

    // 定义页面的UI数据封装类
    data class ActivityUiBean(
        val fragments:List<BaseFragment>,
        val lessonIds:List<String?>,
        val lessonList: List<KeLessonBean>
    )

    /**
     * 发射页面UI状态
     */
    private fun emitArticleUiState(
        fragments:List<BaseFragment>,
        lessonIds:List<String?>,
        lessonList: List<KeLessonBean>
    ) {
        val uiState = ActivityUiBean(fragments, lessonIds,lessonList)
        this.uiState.value = uiState
    }

    /**
     * Fills gradeData; the two-argument overload below fills classData, so grade and class lists
     * never overwrite each other.
     */
    fun getGradeOrClass(gradeOrBaseClassType:String) {
        val body = BodyBuilder.newBuilder().addParam("gradeOrBaseClassType",gradeOrBaseClassType).build()
        PublicRepositoryFactory.commonApi()
            .getGradeOrClass(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>() {
                override fun onSuccess(data: List<ChooseGradeBean>) {
                    gradeData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    gradeData.value = arrayListOf()
                }
            })
    }

    fun getGradeOrClass(gradeOrBaseClassType:String,schoolYearId:String?) {
        val body = BodyBuilder.newBuilder().addParam("gradeOrBaseClassType",gradeOrBaseClassType)
            .addParam("schoolYearId",schoolYearId)
            .build()
        PublicRepositoryFactory.commonApi()
            .getGradeOrClass(body)
            .toMain()
            .subscribe(object : CommonObserver<List<ChooseGradeBean>>() {
                override fun onSuccess(data: List<ChooseGradeBean>) {
                    classData.value = data
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    classData.value = arrayListOf()
                }
            })
    }

    fun openMenuPopWindow(activity: AchievementActivity,gradeData: List<ChooseGradeBean>,tv: TextView) {
        clearPopOnDestroy(activity)
        // The popup opens at grade_current; choosing an item updates the label, the stored
        // position and gradeId.
        mMenuItemPop = AchievementPopWindow.builder(activity, grade_current,
            object : MenuItemListener { override fun onItem(flag: ChooseGradeBean, position: Int) {
                tv.text = flag.name
                grade_current = position
                gradeId = flag.baseSchoolyearId
                // Reloads the class list into classData for the newly chosen grade.
                getGradeOrClass("2",gradeId.toString())
                class_current = 0
                // The class id is empty because no class has been chosen yet for the new grade.
                EventBusMgr.post(
                    AchievementListEvent(AchievementListEvent.DO_FRESH_ACTION)
                        .setGradeId(gradeId.toString()).setClassId(""))

            }},gradeData.toMutableList())
        mMenuItemPop?.showAsDropDown(tv)
    }

    fun openMenuPopWindow2(activity: AchievementActivity,gradeData: List<ChooseGradeBean>,tv: TextView) {
        clearPopOnDestroy(activity)
        mMenuItemPop = AchievementPopWindow.builder(activity, class_current,
            object : MenuItemListener { override fun onItem(flag: ChooseGradeBean, position: Int) {
                tv.text = flag.name
                class_current = position
                // The grade id comes from the chosen class item's baseSchoolyearId, not from the
                // gradeId field.
                EventBusMgr.post(
                    AchievementListEvent(AchievementListEvent.DO_FRESH_ACTION)
                        .setGradeId(flag.baseSchoolyearId.toString()).setClassId(flag.baseClassId))

            }},gradeData.toMutableList())
        mMenuItemPop?.showAsDropDown(tv)
    }

    /**
     * Called before each popup is built; when the activity is destroyed the observer drops the
     * stored popup reference so the view model does not keep it.
     */
    private fun clearPopOnDestroy(activity: AchievementActivity) {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mMenuItemPop = null
                }
            }
        })
    }

}

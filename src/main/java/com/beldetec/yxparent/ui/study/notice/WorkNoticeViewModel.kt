/*
 * Builds the tab data for the notice screen from the user's lesson list. It puts an "全部" entry
 * first, makes one NoticeListFragment per entry and posts fragments and titles together on
 * uiState. Nothing is posted when the lesson list is null or empty, so the activity then shows no
 * tabs.
 */
package com.beldetec.yxparent.ui.study.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.beans.LessonBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.ui.study.notice.fragment.NoticeListFragment

/**
 *desc   : 家校互通-作业通知
 */
class WorkNoticeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by WorkNoticeActivity, which builds its pager from each value it receives.
     */
    val uiState: MutableLiveData<ActivityUiBean> by lazy {
        MutableLiveData()
    }

    fun initData() {
        val list = UserCenter.getLessonList()
        if (!list.isNullOrEmpty()) {
            val bean = LessonBean()
            bean.name = "全部"
            // The "全部" entry goes first, so tab 0 is the all-lessons page. Its lessonId is left at
            // LessonBean's default, and NoticeListViewModel sends no lessonId when that id is null
            // or empty.
            list.add(0, bean)
            val fragments = ArrayList<BaseFragment>()
            // The array is sized after the insertion, so 3 lessons give 4 titles and 4 fragments,
            // with matching indexes.
            val titles = arrayOfNulls<String>(list.size)
            for (index in list.indices) {
                titles[index] = list[index].name
                fragments.add(NoticeListFragment.newInstance(list[index].lessonId))
            }
            val titleList = titles.asList() as MutableList<String>
            emitArticleUiState(fragments, titleList)
        }
    }

    private fun emitArticleUiState(fragments: MutableList<BaseFragment>,
        titles: MutableList<String>) {
        val uiModel = ActivityUiBean(fragments, titles)
        uiState.value = uiModel
    }

    data class ActivityUiBean(val fragments: MutableList<BaseFragment>,
        val titles: MutableList<String>)
}

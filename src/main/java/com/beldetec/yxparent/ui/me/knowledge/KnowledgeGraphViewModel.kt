/*
 * Turns the user's lesson list from UserCenter into one GraphFragment per lesson plus a matching
 * tab title. It publishes both together through uiState for the activity to observe. getData does
 * this work on the calling thread. It emits nothing when the list is null or empty, so earlier
 * state is left as it was.
 */
package com.beldetec.yxparent.ui.me.knowledge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.ui.me.knowledge.fragment.GraphFragment
import java.io.IOException

class KnowledgeGraphViewModel @Throws(IOException::class) constructor(application: Application) : BaseViewModel(application) {

    /**
     * Written with .value, which LiveData only allows on the main thread, so getData must run
     * there.
     */
    val uiState: MutableLiveData<ActivityUiBean> by lazy { MutableLiveData() }

    private fun emitArticleUiState(
        fragments: List<BaseFragment>,
        titles: List<String>,
    ) {
        val uiState = ActivityUiBean(
            fragments = fragments,
            titles = titles
        )
        this.uiState.value = uiState
    }

    fun getData() {
        val lessonList = UserCenter.getLessonList()
        if (lessonList != null && lessonList.isNotEmpty()) {

            val fragments: MutableList<BaseFragment> = arrayListOf()
            // Pre-sized with empty strings so the loop fills it by index, keeping tabList[i]
            // paired with fragments[i].
            val tabList =  Array(lessonList.size){""}

            for (i in lessonList.indices){
                val lessonBean = lessonList[i]
                // The lesson id goes into the fragment's arguments; the name becomes the tab label
                // at the same position.
                val fragment  = GraphFragment.newInstance(lessonBean.lessonId)
                tabList[i] = lessonBean.name.toString()
                fragments.add(fragment)

            }
            emitArticleUiState(
                fragments = fragments,
                titles = tabList.asList()
            )

        }

    }

    /**
     * fragments and titles are matched by index and have equal length.
     */
    data class ActivityUiBean(
        val fragments: List<BaseFragment>,
        val titles: List<String>
    )

}

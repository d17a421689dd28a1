/*
 * Builds the tab model for the wrong-record screen from the stored lesson list and owns the
 * image-pick dialog. getData walks the lesson list once and produces three lists of equal length
 * and order: tab titles, lesson ids as strings, and one WrongWorkFragment per lesson. They are
 * emitted together as an ActivityUiBean through uiState, which the activity observes and relies on
 * to keep index i consistent across all three. showImagePickDialog reuses a single dialog instance
 * across calls.
 */
package com.beldetec.yxparent.ui.me.wrong

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.dialogs.ImagePickDialog
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.yxparent.ui.me.wrong.fragment.WrongWorkFragment

class WrongRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the latest tab model; it is never set when the lesson list is null or empty.
     */
    val uiState by lazy { MutableLiveData<ActivityUiBean>() }

    private var imagePickDialog: ImagePickDialog? = null

    fun showImagePickDialog(activity: BaseActivity, listener: ImagePickDialog.ImagePickListener?) {
        // The dialog is created once; each call binds its own listener.
        if (null == imagePickDialog) {
            imagePickDialog = ImagePickDialog()
        }
        // The newest caller replaces the previous listener on the shared dialog.
        imagePickDialog!!.setImagePickListener(listener)
        // The isShowing check stops a repeated tap from showing the dialog a second time.
        if (!imagePickDialog!!.isShowing) {
            imagePickDialog!!.show(
                activity.supportFragmentManager,
                ImagePickDialog::class.java.simpleName
            )
        }
    }

    fun getData() {
        val subjectLessonBeanList = UserCenter.getLessonList()
        if (subjectLessonBeanList.isNullOrEmpty()) return

        val fragments = mutableListOf<BaseFragment>()
        val titles = arrayOfNulls<String>(subjectLessonBeanList.size)
        val lessonIds = mutableListOf<String>()
        for (i in subjectLessonBeanList.indices) {
            titles[i] = subjectLessonBeanList[i].name
            // The id is kept as text for the activity's events, e.g. a lessonId of 7 is stored as
            // "7", while the fragment receives the original value.
            lessonIds.add(subjectLessonBeanList[i].lessonId.toString())
            fragments.add(WrongWorkFragment.newInstance(subjectLessonBeanList[i].lessonId))
        }

        @Suppress("UNCHECKED_CAST")
        emitArticleUiState(fragments, lessonIds, titles.asList() as MutableList<String>)
    }

    private fun emitArticleUiState(
        fragments: List<BaseFragment>,
        lessonIds: List<String>,
        titles: List<String>
    ) {
        val uiState = ActivityUiBean(
            fragments = fragments,
            lessonIds = lessonIds,
            titles = titles,
        )
        // Replaces any earlier state in one assignment, which must run on the main thread.
        this.uiState.value = uiState
    }

    /**
     * The three lists are parallel: entry i of each describes the same lesson.
     */
    data class ActivityUiBean(
        val fragments: List<BaseFragment>,
        val lessonIds: List<String>,
        val titles: List<String>,
    )

}

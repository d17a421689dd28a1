/*
 * Builds the fixed tab set for the record screen. initData pairs four titles with four list
 * fragments and publishes them together as one ActivityUiState, which the activity observes.
 */
package com.beldetec.yxparent.ui.study.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.yxparent.ui.study.record.fragment.WorkListFragment
import java.io.IOException

/**
 * @Description 作业记录vm
 */
class WorkRecordViewModel @Throws(IOException::class)
constructor(application: Application) : BaseViewModel(application) {

    private val _uiState by lazy {
        MutableLiveData<ActivityUiState>()
    }

    val uiState: MutableLiveData<ActivityUiState>
        get() = _uiState

    fun initData() {
        //tabs
        val titles = arrayOf("全部", "校本作业", "教辅作业", "阅读作业")
        //fragments
        val fragments = arrayListOf<BaseFragment>()
        // Fragment i must match title i. The type -1 is the one the list view model sends without
        // a workTypeId filter, and the others are sent as workTypeId.
        fragments.add(WorkListFragment.newInstance(-1))
        fragments.add(WorkListFragment.newInstance(1))
        fragments.add(WorkListFragment.newInstance(2))
        fragments.add(WorkListFragment.newInstance(3))

        exitActivityState(fragments, titles.asList())
    }

    private fun exitActivityState(
        fragments: List<BaseFragment>? = null,
        titles: List<String>
    ) {
        // Setting value must happen on the main thread, and initData is called from the activity's
        // initData.
        _uiState.value =
            ActivityUiState(
                fragments = fragments,
                titles = titles
            )
    }

    /**
     * 页面状态：tab标题与对应的fragment
     */
    data class ActivityUiState(
        val fragments: List<BaseFragment>?,
        val titles: List<String>
    )
}

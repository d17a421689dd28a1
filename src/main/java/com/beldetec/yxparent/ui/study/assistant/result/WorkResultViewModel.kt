/*
 * Loads an assistant homework detail by work id, builds one result page per subject, and can mark
 * the work as corrected after the user confirms in a dialog. Both network calls show loading first
 * and hide it in their success callbacks, and each publishes its outcome as a single
 * ActivityUiState on uiState. Every emit replaces the whole state, so the correction-success state
 * arrives with no detail bean and no fragments, and observers must branch on its flags rather than
 * reading all fields.
 */
package com.beldetec.yxparent.ui.study.assistant.result

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.base.http.toMain
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.beans.AssistantWorkDetailBean
import com.beldetec.yxparent.ui.study.assistant.result.fragment.ResultFragment
import java.io.IOException

class WorkResultViewModel @Throws(IOException::class)
constructor(application: Application) : BaseViewModel(application) {

    /**
     * Each value is a full snapshot; nothing is merged with the previous value.
     */
    val uiState : MutableLiveData<ActivityUiState> by lazy { MutableLiveData<ActivityUiState>() }

    fun getAssistantWorkDetail(workId : Int,subjectId : String?) {
        val requestBody = BodyBuilder.newBuilder()
            .addParam("workId", workId)
            .build()
        showLoading()
        RepositoryFactory
            .userApi()
            .getAssistantWorkDetail(requestBody)
            .toMain()
            .subscribe(object :CommonObserver<AssistantWorkDetailBean>(errorLiveData){
                // data and its subjectList are force-unwrapped, so a null body or list throws
                // here. An empty list gives an empty range, no fragments and position 0.
                override fun onSuccess(data: AssistantWorkDetailBean?) {
                    hideLoading()
                    var defaultPosition = 0
                    val fragments : MutableList<BaseFragment> = mutableListOf()
                    (0..data!!.subjectList!!.size - 1).forEach {
                        val subjectModel = data.subjectList!![it]
                        // Picks the page to open first. The last matching subject wins, and an
                        // empty or unmatched subjectId leaves 0. For subject ids "a", "b", "c" and
                        // subjectId "b", defaultPosition becomes 1.
                        if (!TextUtils.isEmpty(subjectId) && TextUtils.equals(subjectModel.subjectId,subjectId))
                            defaultPosition = it
                        fragments.add(ResultFragment.newInstance(subjectModel))
                    }
                    emitActivityUiState(data,true,fragments,defaultPosition)
                }
            })

    }

    /**
     * Every parameter has a default, so callers name only what they set and the rest fall back to
     * null, false or 0. It assigns through LiveData.setValue, which must run on the main thread.
     */
    fun emitActivityUiState(assistantWorkDetailBean: AssistantWorkDetailBean? = null,isRequest: Boolean = false, fragments: List<BaseFragment>? = null, defaultPosition : Int = 0,modifyStatusSuccess : Boolean = false){
        uiState.value = ActivityUiState(assistantWorkDetailBean,isRequest,fragments,defaultPosition,modifyStatusSuccess)
    }

    /**
     * Shows a confirm dialog on the activity's fragment manager. Only the right button starts the
     * status update, and the left button does nothing.
     */
    fun revisionDialog(workResultActivity: WorkResultActivity,workId: Int) {
        val dialog = ComMessageDialog.newInstance("错的作业都复习了，确定订正吗？","再看看", "已订正")
        dialog.setClickListener(object : ComDialogClickListener {
            override fun onClickRight() {
                updateModifyStatus(workId)
            }
            override fun onClickLeft() {
                //再看看
            }
        })
        dialog.show(workResultActivity.supportFragmentManager, ComMessageDialog::class.java.simpleName)
    }

    /**
     * Sends the same workId body as the detail request. The result payload is ignored, and only
     * success is reported.
     */
    private fun updateModifyStatus(workId : Int){
        val requestBody = BodyBuilder.newBuilder()
            .addParam("workId", workId)
            .build()
        showLoading()
        RepositoryFactory
            .userApi()
            .updateModifyStatus(requestBody)
            .toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    // Only modifyStatusSuccess is set. The bean, the fragments and isRequest take
                    // their defaults, so this state carries no page data.
                    emitActivityUiState(modifyStatusSuccess = true)
                }
            })
    }

    /**
     * isRequest marks a state produced by a detail load. modifyStatusSuccess marks a state
     * produced by the correction call.
     */
    data class ActivityUiState(
        val assistantWorkDetailBean: AssistantWorkDetailBean?,
        val isRequest: Boolean,
        val fragments : List<BaseFragment>?,
        val defaultPosition: Int,
        val modifyStatusSuccess: Boolean
    )

}

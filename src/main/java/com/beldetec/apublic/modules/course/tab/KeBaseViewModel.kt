/*
 * Fetches a cloud video path for a given id and publishes the outcome through `_uiState` as a
 * code-and-message pair that screens observe. On success the code is 200 and the message carries
 * the returned path. On failure the server's own code and message are passed through.
 * `getCloudVideoPath` shows loading first and hides it on both outcomes, and `showMessageDialog`
 * gives subclasses' screens a single-button notice dialog.
 */
package com.beldetec.apublic.modules.course.tab

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.dialogs.MessageDialog
import com.beldetec.apublic.dialogs.MessageDialogClickListener
import com.beldetec.base.http.toMain

open class KeBaseViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Created on first access. Each emission replaces the previous value, so a new observer
     * receives only the latest result.
     */
    val _uiState: MutableLiveData<ActivityUiBean> by lazy { MutableLiveData() }


    companion object {
        const val CODE_SUCCESS = 200
        /**
         * The fragment compares 408 and 409 against the error codes passed through from the
         * server, and shows a dialog for both.
         */
        const val CODE_NO_TIME = 409
        const val CODE_NO_LIMIT = 408
    }


    data class ActivityUiBean(
        val code: Int = 0,
        val msg: String = "",
    )


    private fun emitArticleUiState(
        code: Int = 0,
        msg: String = "",
    ) {
        val bean =
            ActivityUiBean(
                code, msg
            )
        /**
         * Assigning `value` is a synchronous LiveData set, so it must run on the main thread.
         */
        _uiState.value = bean
    }


    fun getCloudVideoPath(workVideoId: Int) {
        showLoading()
        PublicRepositoryFactory.commonApi().getCloudVideoPath(workVideoId)
            .toMain().subscribe(object : CommonObserver<String>() {
                override fun onSuccess(data: String?) {
                    hideLoading()
                    // A null path hides loading but emits nothing, so observers are not notified.
                    data?.let {
                        emitArticleUiState(CODE_SUCCESS, it)
                    }
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    hideLoading()
                    // An error without a message emits nothing either.
                    error.msg?.let {
                        emitArticleUiState(error.code, it)
                    }
                }
            })
    }


    fun showMessageDialog(
        fragmentManager: FragmentManager, title: String, content: String
    ) {
        val dialog = MessageDialog.newInstance(title, content, "关闭", "")
        dialog.setClickListener(object : MessageDialogClickListener {
            override fun onClickLeft() {

            }
            override fun onClickRight() {

            }
        })
        // The class simple name is used as the fragment tag.
        dialog.show(fragmentManager, MessageDialog::class.java.simpleName)
    }
}

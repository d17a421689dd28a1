/*
 * Asks the server whether a newer app version exists. getAppVersion picks a paramKey from the
 * client type and sends it as the request body. On success it either shows AppUpdateInfoDialog on
 * the given activity or, when the body is null, a toast saying the app is current. The
 * subscription is kept in versionRequest so onCleared can dispose it when the view model is
 * cleared.
 */
package com.beldetec.apublic.modules.us

import android.annotation.SuppressLint
import android.app.Application
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.VersionBean
import com.beldetec.apublic.dialogs.AppUpdateInfoDialog
import com.beldetec.base.http.toMain
import io.reactivex.disposables.Disposable

/**
 * CheckResult is suppressed because the Disposable is taken in doOnSubscribe, not from subscribe.
 */
@SuppressLint("CheckResult")
class AboutUsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by getAppVersion just before each request.
     */
    var paramKey: String = ""
    private var versionRequest: Disposable? = null

    /**
     * Disposing the pending request prevents its observer from running after the view model is
     * gone.
     */
    override fun onCleared() {
        versionRequest?.dispose()
        versionRequest = null
        super.onCleared()
    }

    fun getAppVersion(activity: BaseActivity) {
        // The first matching client check wins, and if none matches the method returns without
        // sending anything.
        when {
            VideoCacheHelper.isTeacherClient() -> {
                paramKey = "android_teacher"
            }
            VideoCacheHelper.isStudentClient() -> {
                paramKey = "android_student"
            }
            VideoCacheHelper.isParentClient() -> {
                paramKey = "android_parent"
            }
            else -> return
        }

        val requestMap = BodyBuilder.newBuilder()
            .addParam("paramKey", paramKey)
            .build()
        // Failures are reported through CommonObserver to errorLiveData, and only success is
        // handled here.
        PublicRepositoryFactory.commonApi().getVersion(requestMap)
            .toMain()
            .doOnSubscribe { versionRequest = it }
            .subscribe(object : CommonObserver<VersionBean>(errorLiveData) {
                override fun onSuccess(data: VersionBean?) {
                    // Skips the dialog when the activity is finishing or destroyed, because its
                    // fragment manager can no longer show it.
                    if (activity.isFinishing || activity.isDestroyed) return
                    data?.let {
                        // A non-null body is treated as an available update.
                        checkAppUpdate(activity,data)
                    } ?: run {
                        CommonToast.toast("当前已经是最新版本")
                    }
                }
            })
    }

    private fun checkAppUpdate(activity: BaseActivity, data: VersionBean) {
        val appUpdateInfoDialog = AppUpdateInfoDialog.newInstance(data, false)
        // The dialog is tagged with its class's simple name in the activity's fragment manager.
        appUpdateInfoDialog.show(activity.supportFragmentManager, AppUpdateInfoDialog::class.java.simpleName)
    }
}

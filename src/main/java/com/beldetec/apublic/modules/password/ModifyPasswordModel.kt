/*
 * Drives a password-change screen: it sends an SMS verification code, runs a 60-second resend
 * countdown published through timeCountLiveData, and submits the new password. sendSmsCode starts
 * the timer only after the server accepts the request, and isTimeStart blocks further sends until
 * onFinish clears it. updatePassword validates the inputs, then picks an endpoint by whether
 * schoolCode is empty: the logged-in path saves the returned string into the stored user info and
 * signs in to IM before showing the dialog, while the other path shows the dialog at once. The
 * dialog built by result logs out, closes the activities and opens the login page, and onCleared
 * cancels the timer so it stops posting once the model is gone.
 */
package com.beldetec.apublic.modules.password

import android.annotation.SuppressLint
import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.dialogs.PasswordChangeDialog
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.im.listeners.ImLoginListener

class ModifyPasswordModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the send-button label: a seconds count on each tick, then the fixed label again when
     * the countdown ends.
     */
    val timeCountLiveData by lazy { MutableLiveData<String>() }
    private var isTimeStart = false
    /**
     * Runs 60 000 ms in total and ticks every 1000 ms.
     */
    private val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59 999 ms left shows as "59s".
            val millis = millisUntilFinished / 1000
            timeCountLiveData.value = "${millis}s"
        }

        override fun onFinish() {
            isTimeStart = false
            timeCountLiveData.value = "发送验证码"
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    @SuppressLint("CheckResult")
    fun sendSmsCode(mobile: String?) {
        // The flag is set only in onSuccess, so a send that fails leaves it false and the user can
        // try again.
        if (isTimeStart) {
            return
        }

        if (TextUtils.isEmpty(mobile)) {
            CommonToast.toast("请输入手机号")
            return
        }

        val body = BodyBuilder.newBuilder()
            .addParam("mobile", mobile)
            .build()
        showLoading()
        PublicRepositoryFactory.commonApi().sendVerifyCode(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    CommonToast.toast("验证码发送成功")
                    // The countdown starts only after the server confirms that the code was sent.
                    timer.start()
                    isTimeStart = true
                }
            })
    }

    @SuppressLint("CheckResult")
    fun updatePassword(
        manager: FragmentManager,
        mobile: String?,
        code: String?,
        newPassword: String?,
        schoolCode: String?
    ) {
        if (TextUtils.isEmpty(mobile)) {
            CommonToast.toast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            CommonToast.toast("请输入短信验证码")
            return
        }

        if (TextUtils.isEmpty(newPassword)) {
            CommonToast.toast("请输入新密码")
            return
        }

        // With no school code and no logged-in user, the call ends quietly with no toast and no
        // request.
        if (TextUtils.isEmpty(schoolCode) && UserCenter.userInfo == null) {
            return
        }

        // An empty school code with a stored user selects the logged-in change path.
        if (TextUtils.isEmpty(schoolCode) && UserCenter.userInfo != null) {
            //修改
            val body = BodyBuilder.newBuilder()
                .addParam("mobile", mobile)
                .addParam("code", code)
                .addParam("passwordNew", newPassword)
                .addParam("schoolCode", schoolCode)
                .build()
            showLoading()
            PublicRepositoryFactory.commonApi().updatePassword(body).toMain()
                .subscribe(object : CommonObserver<Any>(errorLiveData) {
                    override fun onSuccess(data: Any?) {
                        // A null result hides the loading indicator and stops, with no dialog
                        // shown.
                        if (data == null) {
                            hideLoading()
                            return
                        }

                        // A String result is written into userInfo.w, saved through UserCenter,
                        // and then passed to imLogin as the IM password.
                        if (data is String) {
                            var userInfo = UserCenter.userInfo
                            if (userInfo != null) {
                                userInfo.w = data.toString()
                            }
                            UserCenter.saveUserInfo(userInfo!!)
                            // The IM account signs in again with the new password before the
                            // result dialog logs the user out.
                            imLogin(data, manager)
                        }
                    }
                })
            return
        }

        //忘记修改
        val body = BodyBuilder.newBuilder()
            .addParam("mobile", mobile)
            .addParam("code", code)
            .addParam("passwordNew", newPassword)
            .addParam("schoolCode", schoolCode)
            .build()
        // This reset path runs when a school code is given; it leaves the stored user info
        // unchanged and shows the logout dialog once the request succeeds.
        showLoading()
        PublicRepositoryFactory.commonApi().forgetAndUpdatePassword(body).toMain()
            .subscribe(object : CommonObserver<Any>(errorLiveData) {
                override fun onSuccess(data: Any?) {
                    hideLoading()
                    result(manager)
                }
            })
    }

    /**
     * Both update paths and both imLogin callbacks end here, so every successful change forces a
     * new login.
     */
    fun result(manager: FragmentManager) {
        PasswordChangeDialog.newInstance {
            //退出登录
            UserCenter.loginout()
            CActivityManager.getAppManager().finishAllActivity()
            // The login page route comes from the APP_LOGIN_PATH string resource.
            ContextManager.context
                .openAppPage(ContextManager.context.getString(R.string.APP_LOGIN_PATH))
        }.show(manager, PasswordChangeDialog::class.java.simpleName)
    }

    private fun imLogin(password: String?, manager: FragmentManager) {
        // On success it shows the same logout dialog. On error it logs, hides the loading
        // indicator and still shows the logout dialog.
        PublicRepositoryFactory.imApi().login(UserCenter.imUserName, password, object : ImLoginListener {
            override fun onSuccess() {
                hideLoading()
                result(manager)
            }

            override fun onError(error: String?) {
                CommonLog.i("imLogin", error)
                hideLoading()
                result(manager)
            }

            // Progress updates are ignored.
            override fun onProgress(progress: String?) {

            }
        })
    }
}

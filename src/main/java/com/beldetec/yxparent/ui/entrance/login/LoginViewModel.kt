/*
 * Holds the login state and runs the login chain: check the inputs, request a token, log in to IM,
 * then fetch the user profile. Each step starts the next one from its callback, and only the
 * profile step sets loginLiveDara to true, which the activity watches to leave the screen. The
 * token, child info, IM user name, user info and grade are stored through UserCenter as the chain
 * moves forward. showLoading is called before the token request, and hideLoading only once the
 * profile arrives.
 */
package com.beldetec.yxparent.ui.entrance.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.beldetec.android.base.utils.CommonLog
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.apublic.modules.address.AddressLocationActivity
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.beans.SchoolBean
import com.beldetec.apublic.beans.TokenBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.im.listeners.ImLoginListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so the LiveData is created on first access by either the activity or getSchoolList.
     */
    val schoolLiveData by lazy { MutableLiveData<SchoolBean>() }
    val loginLiveDara by lazy { MutableLiveData<Boolean>() }

    /**
     * Makes no request; it republishes the school saved in UserCenter.
     */
    fun getSchoolList() {
        val schoolBean = UserCenter.getSchoolInfo()
        schoolLiveData.value = schoolBean
    }

    fun login(
        isEnablePolicy: Boolean,
        schoolCode: String?,
        userName: String?,
        password: String?
    ) {
        // Checks run in the order policy, account, password; the first failure shows its toast and
        // returns without sending any request.
        if (!isEnablePolicy) {
            CommonToast.toast(mContext.getString(R.string.login_policy_tip))
            return
        }
        if(TextUtils.isEmpty(userName)){
            CommonToast.toast(mContext.getString(R.string.login_account))
            return
        }
        if (TextUtils.isEmpty(password)) {
            CommonToast.toast(mContext.getString(R.string.login_password))
            return
        }
        // grant_type, scope and tenantCode are fixed values, while schoolCode is passed as given,
        // even when null.
        val body = BodyBuilder.newBuilder()
            .addParam("account", userName)
            .addParam("password", password)
            .addParam("schoolCode", schoolCode)
            .addParam("grant_type", "client_credentials")
            .addParam("scope", "basic")
            .addParam("tenantCode", "000000")
            .build()
        showLoading()
        RepositoryFactory.commonApi().login(body)
            .toMain()
            .subscribe(object : CommonObserver<TokenBean>(errorLiveData) {
                override fun onSuccess(data: TokenBean?) {
                    // Saves the token before imLogin, so it is stored before the IM and profile
                    // steps run.
                    UserCenter.saveTokenBean(data!!)
                    UserCenter.first = true
                    UserCenter.saveChildInfoBeanInfo(data.childInfo)
                    imLogin(data.imId!!, data.password!!)
                }
            })
    }


    /**
     * Last step of the chain; password is the IM password from the token response and is kept on
     * the user bean as w.
     */
    fun getUserInfo(password: String) {
        RepositoryFactory.userApi().getUserInfo()
            .toMain()
            .subscribe(object : CommonObserver<UserBean>(errorLiveData) {
                override fun onSuccess(data: UserBean?) {
                    hideLoading()
                    data!!.w = password
                    UserCenter.saveUserInfo(data)
                    val gradeInfo = ChooseGradeBean()
                    gradeInfo.gradeId = data.schoolGradeId
                    gradeInfo.name = data.schoolGradeName
                    UserCenter.saveGradeInfo(gradeInfo)
                    loginLiveDara.value = true
                }

                override fun onError(error: ResponseBean<*>) {
                    super.onError(error)
                    // On failure the saved token is cleared, so a half-finished login leaves no
                    // token behind.
                    UserCenter.saveTokenBean(null)
                }
            })
    }

    fun imLogin(userName: String, password: String) {
        // Saved before the IM call, so the user name is kept whether that call succeeds or fails.
        UserCenter.saveImUserName(userName)
        RepositoryFactory.imApi().login(userName, password, object : ImLoginListener {
            override fun onSuccess() {
                getUserInfo(password)
            }

            // A failed IM login does not block the app login
            override fun onError(error: String?) {
                CommonLog.i("imLogin", error)
                getUserInfo(password)
            }

            override fun onProgress(progress: String?) {
            }
        })
    }

    fun showSchoolDialog(activity: LoginActivity) {
        // The region/school screens save the school and open the login page again.
        AddressLocationActivity.startActivity(activity)
        // Finishing here means the login screen reopened by the school screens does not sit on top
        // of this one.
        activity.finish()
    }

}

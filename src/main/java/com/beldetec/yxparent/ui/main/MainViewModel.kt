/*
 * Backs the main screen with LiveData for the logged-in user, the selected bottom tab, homework
 * status and the first child. Each fetch runs through a repository call, switches to the main
 * thread with toMain, and writes its LiveData from a CommonObserver. Some observers are given
 * errorLiveData and some are not. Session state lives in UserCenter, which this class reads, saves
 * to and clears. When the account is signed in elsewhere, the top activity shows a blocking dialog
 * offering exit or IM re-login, and any other activity goes straight to login. The class also
 * shows the exit, clear-cache and update dialogs.
 */
package com.beldetec.yxparent.ui.main

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.beldetec.android.base.context.ContextManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.ext.getVersionCode
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.network.utils.BodyBuilder
import com.beldetec.android.ui.api.observer.CommonObserver
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.BaseViewModel
import com.beldetec.android.ui.utils.CActivityManager
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.api.PublicRepositoryFactory
import com.beldetec.apublic.beans.ChildInfoBean
import com.beldetec.apublic.beans.UserBean
import com.beldetec.apublic.beans.VersionBean
import com.beldetec.apublic.beans.WorkStatusBean
import com.beldetec.apublic.dialogs.AppUpdateInfoDialog
import com.beldetec.apublic.dialogs.ComDialogClickListener
import com.beldetec.apublic.dialogs.ComMessageDialog
import com.beldetec.apublic.event.MessageCountEvent
import com.beldetec.apublic.event.SelectTabEvent
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.base.http.toMain
import com.beldetec.im.beans.NoticeBean
import com.beldetec.im.listeners.ImLoginListener
import com.beldetec.yxparent.R
import com.beldetec.yxparent.api.factory.RepositoryFactory
import com.beldetec.yxparent.ui.entrance.login.LoginActivity

class MainViewModel(application: Application) : BaseViewModel(application) {


    /**
     * This is assigned only inside loginOtherDeviceDialog, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var comMessageDialog: ComMessageDialog

    /**
     * 登录用户数据
     */
    val userLiveData: MutableLiveData<UserBean> by lazy {
        // Each LiveData is created lazily on first access, whether that access comes from an
        // observer or a setter.
        MutableLiveData()
    }

    /**
     * 底部选中Tab
     */
    val tabLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }


    /**
     * 作业状态
     */
    val workStatusLiveData: MutableLiveData<WorkStatusBean> by lazy {
        MutableLiveData()
    }


    /**
     * 孩子信息
     */
    val childLiveData: MutableLiveData<ChildInfoBean> by lazy {
        MutableLiveData()
    }


    /**
     * 其他设备登录弹窗
     */
    fun loginOtherDeviceDialog(activity: BaseActivity, message: String = "您的账号在其他设备登录") {

        // Only the top activity gets the dialog. Any other caller ends the session at once through
        // goLogin.
        if (!isTopActivity(activity)) {
            //不是最顶层的Activity 直接退出即可
            goLogin(activity)
            return
        }

        comMessageDialog = ComMessageDialog.newInstance(
            message,
            "退出",
            "重新登录"
        )

        // The left button ends the session and the right button retries the IM login with the
        // stored credentials.
        comMessageDialog.setClickListener(object : ComDialogClickListener {
            override fun onClickLeft() {
                this@MainViewModel.goLogin(activity)
            }

            override fun onClickRight() {
                this@MainViewModel.imLogin(activity)
            }
        })
        // The dialog cannot be cancelled, so back presses and outside taps leave it open until a
        // button is chosen.
        comMessageDialog.isCancelable = false
        comMessageDialog.show(
            activity.supportFragmentManager,
            ComMessageDialog::class.java.name
        )
    }

    /**
     * 判断传进来的Activity是否是顶层Activity
     */
    private fun isTopActivity(activity: BaseActivity): Boolean {
        val am =
            ContextManager.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the most recent task is read, and its top activity must be non-null here or the
        // next line throws.
        val cn = am.getRunningTasks(1)[0].topActivity
        // This is a substring match on the simple name, so "MainActivity" matches
        // "com.x.MainActivity" and also any class name that contains it.
        return cn!!.className.contains(activity.javaClass.simpleName)
    }


    /**
     * This is shared by the device dialog, failed IM login and forbidden-user handling. Login is
     * started first, then every activity is finished, then the stored user is cleared.
     */
    private fun goLogin(activity: BaseActivity) {
        LoginActivity.startActivity(activity)
        CActivityManager.getAppManager().finishAllActivity()
        UserCenter.loginout()
    }

    /**
     * Loading is shown first, and each early exit hides it again. A missing stored user or IM user
     * name stops the call silently.
     */
    fun imLogin(activity: BaseActivity) {
        showLoading()

        val userInfo: UserBean? = UserCenter.getUserInfo()

        if (userInfo == null) {
            hideLoading()
            return
        }
        val imUserName: String? = UserCenter.getImUserName()
        if (imUserName == null) {
            hideLoading()
            return
        }
        // IM logout is called before login is attempted with the IM user name and the stored
        // user's w.
        RepositoryFactory.imApi().logout()
        RepositoryFactory.imApi().login(imUserName, userInfo.w, object : ImLoginListener {
            override fun onError(error: String) {
                // A failed IM login ends the whole session and returns to the login screen.
                goLogin(activity)
                hideLoading()
                CommonToast.toast("登录失败")
            }

            // Progress updates are ignored.
            override fun onProgress(progress: String) {

            }

            override fun onSuccess() {
                CommonToast.toast("登录成功")
                hideLoading()
            }

        })
    }


    /**获取孩子信息
     *
     */
    fun getChildList() {
        // Only the first child of the list is saved and published. A null or empty list leaves
        // childLiveData unchanged.
        RepositoryFactory.userApi().getChildList().toMain().subscribe(
            object : CommonObserver<MutableList<ChildInfoBean>?>(errorLiveData) {
                override fun onSuccess(t: MutableList<ChildInfoBean>?) {
                    hideLoading()
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    UserCenter.saveChildInfoBeanInfo(t.get(0))
                    childLiveData.value = t.get(0)
                }

            })
    }

    /**
     * 获取是否开启了IM功能
     */
    fun getImSwitch() {
        PublicRepositoryFactory.commonApi().getImSwitch().toMain()
            .subscribe(object : CommonObserver<Int>() {
                override fun onSuccess(data: Int?) {
                    // A null switch value is stored as 0. MessageCountEvent is then posted so
                    // subscribers can react to the stored value.
                    UserCenter.saveImSwitch(data ?: 0)
                    EventBusMgr.post(MessageCountEvent())
                }
            })
    }

    /**
     * 退出账号的弹窗
     */
    fun showExitDialog(activity: Activity) {
        // On confirm, the user is cleared and every activity is finished before the login route
        // from the string resource is opened.
        val dialog = MaterialDialog(activity).apply {
            title(text = "退出账号")
            message(text = "是否确定要退出当前账号?")

            positiveButton(text = "确定") {
                dismiss()
                UserCenter.loginout()
                CActivityManager.getAppManager().finishAllActivity()
                // 跳转到登录页面
                mContext.openAppPage(mContext.getString(R.string.APP_LOGIN_PATH))

            }
            negativeButton(text = "取消") {
                dismiss()
            }
        }
        dialog.show()
    }


    /**
     *
     * 清除缓存弹窗
     */
    fun showClearCacheDialog(activity: Activity) {
        val dialog = MaterialDialog(activity).apply {
            title(text = "清除缓存")
            message(text = "是否确定要清除缓存?")

            // Confirming only shows the toast and closes the dialog.
            positiveButton(text = "确定") {
                CommonToast.toast("缓存清除成功")

                dismiss()
            }
            negativeButton(text = "取消") {
                dismiss()
            }
        }
        dialog.show()
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo(activity: BaseActivity) {
        RepositoryFactory.userApi().getUserInfo().toMain()
            .subscribe(object : CommonObserver<UserBean>(errorLiveData) {
                override fun onSuccess(t: UserBean?) {
                    //这里IM相关的字段 本地是有值的 但是接口返回的字段为空，判断一下本地有值，用本地的
                    val userInfo = UserCenter.getUserInfo()
                    userInfo?.let {
                        // This assumes a non-null response. The stored w overwrites the fetched
                        // one whenever a local user exists.
                        t!!.w = userInfo.w
                    }
                    // The user is saved and published before the forbidden check, so observers
                    // receive it even when the session is about to end.
                    UserCenter.saveUserInfo(t!!)
                    userLiveData.value = t
                    if (t.isUserForbidden()) {
                        //禁用了
                        goLogin(activity)
                    }
                }
            })
    }


    /**
     * 切换Tab
     */
    fun switchTab(index: Int, tab: Int = 0, childTab: Int = -1) {
        // The index always sets the bottom tab. A tab of 0 posts no event, so switchTab(2) only
        // moves the bottom tab, while switchTab(2, 1, 0) also posts SelectTabEvent(1, 0).
        this@MainViewModel.tabLiveData.value = index
        if (tab != 0) {
            EventBusMgr.post(SelectTabEvent(tab, childTab))
        }
    }

    /**
     * 获取作业状态
     */
    fun getWorkStatus(notice: NoticeBean?) {
        // A null notice sends no request.
        if (notice == null) {
            return
        }
        val requestBody = BodyBuilder.newBuilder()
            .addParam("workId", notice.workId)
            .build()
        PublicRepositoryFactory.workApi().getWorkStatus(requestBody).toMain()
            .subscribe(object : CommonObserver<WorkStatusBean>() {
                override fun onSuccess(t: WorkStatusBean?) {
                    t?.let {
                        // The originating notice is attached so observers know which notice the
                        // status belongs to. A null result is still published as null.
                        it.noticeBean = notice
                    }
                    workStatusLiveData.value = t
                }

            })
    }


    /**
     * 检查应用的版本
     */
    fun getAppVersion(activity: BaseActivity, autoMain: Boolean) {
        val body = BodyBuilder.newBuilder().addParam("paramKey", "android_parent").build()
        PublicRepositoryFactory.commonApi().getVersion(body).toMain()
            .subscribe(object : CommonObserver<VersionBean>(errorLiveData) {
                override fun onSuccess(t: VersionBean?) {
                    val versionCode = ContextManager.getContext().getVersionCode()
                    if (t != null) {
                        // The check is skipped only when autoMain is set and the installed version
                        // is at least the server's. For example, with local 12 and server 12,
                        // autoMain true returns here, but autoMain false still reaches the dialog.
                        if (versionCode >= t.version && autoMain) {
                            return
                        }

                        checkAppUpdate(activity, t, autoMain)
                    }
                }
            })
    }

    /**
     * 检查更新的弹窗
     */
    fun checkAppUpdate(activity: BaseActivity, data: VersionBean, autoMain: Boolean) {
        //显示升级弹窗
        val updateInfoDialog: AppUpdateInfoDialog =
            AppUpdateInfoDialog.newInstance(data, autoMain)
        // The dialog receives autoMain and is tagged with its simple class name in the activity's
        // fragment manager.
        updateInfoDialog.show(
            activity.supportFragmentManager,
            AppUpdateInfoDialog::class.java.simpleName
        )
    }
}

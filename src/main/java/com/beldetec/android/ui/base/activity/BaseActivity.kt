/*
 * Gives every screen that extends it a shared setup and shared helpers. onCreate plays the enter
 * animation, locks the screen to portrait, can style the status bar, sets the layout and can join
 * the event bus. A single LoadingDialog is built on the first showLoading and reused by later show
 * and hide calls, and onDestroy hides it. Permission requests go through EasyPermissions. The
 * system result is passed to it in onRequestPermissionsResult, and it then calls back
 * onPermissionsGranted or onPermissionsDenied on this activity.
 */
package com.beldetec.android.ui.base.activity

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.R
import com.beldetec.android.ui.base.dialog.LoadingDialog
import com.beldetec.android.ui.mvp.BaseView
import com.beldetec.android.ui.statusbar.StatusBarManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

abstract class BaseActivity : AppCompatActivity(), BaseView,
    EasyPermissions.PermissionCallbacks {

    /**
     * Built on the first showLoading and kept for the activity's life, so the cancel flags are
     * read only once; overriding them later does not change a dialog that already exists.
     */
    private var dialog: LoadingDialog? = null

    open fun enableInitStatusBar() = true
    open fun enableCancelDialog() = true
    open fun enableCancelOutside() = true
    /**
     * Returning 0 makes onCreate skip setContentView.
     */
    abstract fun layoutId(): Int
    override fun useMVVM() = false
    open fun useEventBus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (enableInitStatusBar()) {
            StatusBarManager.setWhiteStatus(this)
        }
        // Skipped when useMVVM is true or layoutId is 0, which leaves setting the content to the
        // subclass.
        if (!useMVVM() && layoutId() != 0) {
            setContentView(layoutId())
        }
        initEventBus()
    }

    override fun showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog.Builder(this)
                .setCancelable(enableCancelDialog())
                .setCancelOutside(enableCancelOutside())
                .create()
        }
        // The isShowing check means repeated showLoading calls do not show an already visible
        // dialog again.
        if (!dialog!!.isShowing) {
            dialog?.show()
        }
    }

    override fun hideLoading() {
        // Before the first showLoading there is no dialog to hide.
        if (dialog == null) {
            return
        }
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override fun hasPermission(vararg permission: String) =
        EasyPermissions.hasPermissions(this, *permission)

    override fun requestPermissions(requestCode: Int, rationale: String, vararg permission: String) {
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(this, requestCode, *permission)
                .setRationale(rationale)
                .setPositiveButtonText("确定")
                .setNegativeButtonText("取消")
                .setTheme(R.style.EasyPermissions_theme)
                .build()
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog is offered only when at least one denied permission was denied
        // permanently, since the system prompt cannot appear for it again; an ordinary denial does
        // nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限请求")
                .setRationale("权限被拒绝,可能无法正常使用功能，是否前往开启权限？")
                .setNegativeButton("取消")
                .setPositiveButton("前往开启")
                .build()
                .show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the result into granted and denied permissions and calls
        // onPermissionsGranted or onPermissionsDenied on this activity, which is passed as the
        // receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun getCurActivity(): Activity = this

    override fun getCurContext(): Context = this

    override fun finish() {
        super.finish()
    }

    private fun initEventBus() {
        if (useEventBus()) {
            // Registers only when useEventBus is true and the activity is not yet on the default
            // bus, so a second call does not register twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBusMgr.register(this)
            }
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed while the activity is still being torn down.
        hideLoading()
        super.onDestroy()
        EventBusMgr.ungister(this)
    }

    /**
     * Streams converted with this are disposed at the matching lifecycle event of this activity;
     * for example, a subscription made in onCreate ends in onDestroy and one made in onResume ends
     * in onPause.
     */
    override fun <T> bindAutoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))

}

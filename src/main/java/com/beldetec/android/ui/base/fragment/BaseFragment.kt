/*
 * Inflates a layout, optionally hands itself to EventBusMgr once its view exists, runs loadData
 * from onResume, and implements BaseView for presenters. The BaseView part covers a loading dialog
 * built on first use, permission checks and requests through EasyPermissions, and AutoDispose
 * converters tied to the fragment lifecycle. Subclasses steer it through open hooks: the layout
 * id, whether loading happens only on the first resume, EventBus use and the dialog's cancel
 * flags. Registration happens in onViewCreated and unregistration in onDestroy, so a subclass
 * overriding onViewCreated must call super to keep registration.
 */
package com.beldetec.android.ui.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.dialog.LoadingDialog
import com.beldetec.android.ui.mvp.BaseView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment(), BaseView, EasyPermissions.PermissionCallbacks {

    private var dialog: LoadingDialog? = null
    /**
     * Set to false on the first resume when firstVisibleLoad is true; a subclass can set it back
     * to true so the next onResume loads again.
     */
    var isFirstLoad = true



    abstract fun layoutId(): Int
    override fun useMVVM(): Boolean {
        return false
    }

    open fun firstVisibleLoad(): Boolean {
        return true
    }

    /**
     * 是否使用EventsBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    /**
     * Dialog是否可取消
     */
    open fun enableCancelDialog(): Boolean {
        return true
    }

    open fun enableCancelOutside(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the view is not attached here; the fragment manager adds it
        // to the container.
        return inflater.inflate(layoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventBus()
    }


    private fun initEventBus() {
        // The isRegistered check keeps a recreated view, for example one returning from the back
        // stack, from registering the same fragment twice.
        if (useEventBus() && !EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBusMgr.register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // With firstVisibleLoad true, the first resume clears isFirstLoad and loads, and later
        // resumes return early; with false, every resume calls loadData.
        if (firstVisibleLoad()) {
            if (!isFirstLoad) return
            isFirstLoad = false
        }
        this.loadData()
    }

    open fun loadData() {

    }

    override
    fun showLoading() {
        // Built once, so the cancel flags are read only on the first showLoading; later changes to
        // those hooks do not reach the existing dialog.
        if (dialog == null) {
            dialog = LoadingDialog.Builder(
                getCurContext()
            )
                .setCancelable(enableCancelDialog())
                .setCancelOutside(enableCancelOutside())
                .create()
        }
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    override
    fun hideLoading() {
        if (dialog == null) {
            return
        }

        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    override
    fun hasPermission(vararg permission: String?): Boolean {
        return EasyPermissions.hasPermissions(
            getCurContext(), *permission
        )
    }

    override
    fun requestPermissions(requestCode: Int, rationale: String, vararg permission: String?) {
        // The nullable vararg array is cast to a non-null String array, which is the type
        // EasyPermissions takes.
        EasyPermissions.requestPermissions(
            this,
            rationale,
            requestCode,
            *permission as Array<out String>
        )
    }

    override
    fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {

    }

    override
    fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {

    }


    override
    fun onDestroy() {
        super.onDestroy()
        // Called whether or not useEventBus returned true.
        EventBusMgr.ungister(this)

    }


    override
    fun getCurActivity(): Activity {
        // Throws if the fragment is not attached to an activity.
        return activity!!
    }

    override
    fun getCurContext(): Context {
        return context!!
    }

    override
    fun <T> bindAutoDispose(): AutoDisposeConverter<T> {
        // Streams converted with this are disposed on the lifecycle event matching the one in
        // which they were subscribed, for example onPause for onResume.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                this
            )
        )
    }
}

/*
 * Base activity that connects a data-binding layout to a ViewModel whose class comes from the
 * subclass's first generic argument. onCreate sets the content view, gets the ViewModel, registers
 * the error and loading observers, runs initData, and only then binds the title entity. Subclasses
 * that override initObserver or initData need to call super, or they lose the default toast,
 * spinner and status-bar handling.
 */
package com.beldetec.android.ui.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.beldetec.android.base.BR
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.activity.BaseActivity
import com.beldetec.android.ui.mvvm.entity.TitleBean
import com.beldetec.android.ui.statusbar.StatusBarManager
import java.lang.reflect.ParameterizedType

abstract class BaseModelActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {
    protected lateinit var binding: DB
    protected lateinit var viewModel: VM
    /**
     * Built on first access, with the back button calling onBackPressed.
     */
    protected val titleBean: TitleBean by lazy { initTitleEntity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
        // Scoped to this activity, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this).get(initViewModel())
        initObserver()
        initData()
        // Bound after initData, so any changes a subclass makes to titleBean there are already
        // present when the layout reads it.
        binding.setVariable(BR.titleEntity, titleBean)
    }

    open fun initData() {
        if (userWhiteStatus()) {
            StatusBarManager.setWhiteStatus(this)
        }
    }

    override fun useMVVM() = true

    private fun initTitleEntity() = TitleBean().apply {
        onBackClickListener = View.OnClickListener { onBackPressed() }
    }

    open fun initObserver() {
        // Shows the error value's text and hides the loading indicator, so a failed request never
        // leaves a spinner on screen.
        viewModel.initError(this) {
            CommonToast.toast(it.toString())
            hideLoading()
        }
        viewModel.initLoading(this) {
            if (it) showLoading() else hideLoading()
        }
    }

    /**
     * 初始化ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): Class<VM> {
        // If the concrete activity extends a non-generic intermediate class, its direct superclass
        // type is not parameterized, so one level up is tried; e.g. C extends A, A extends
        // BaseModelActivity<MyVM, B> resolves through A.
        var types = javaClass.genericSuperclass
        if (types !is ParameterizedType) {
            types = javaClass.superclass?.genericSuperclass
        }
        if (types is ParameterizedType) {
            // Index 0 is VM because VM is declared first.
            val type = types.actualTypeArguments[0]
            return type as Class<VM>
        }

        return javaClass.genericSuperclass as Class<VM>
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity is really finishing, so a rotation does not close the
        // cache of the ViewModel that is kept.
        if (!isChangingConfigurations) viewModel.onCleared()
    }

    /**
     * 使用白色状态栏
     */
    open fun userWhiteStatus(): Boolean {
        // Default keeps the status bar unchanged.
        return false
    }
}

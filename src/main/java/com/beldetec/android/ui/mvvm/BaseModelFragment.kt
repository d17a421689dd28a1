/*
 * Fragment version of the MVVM base activity. onCreateView inflates the data-binding layout, gets
 * a ViewModel scoped to the fragment from the first generic argument, and registers error and
 * loading observers before returning the root view.
 */
package com.beldetec.android.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.ui.base.dialog.LoadingDialog
import com.beldetec.android.ui.base.fragment.BaseFragment
import java.lang.reflect.ParameterizedType

abstract class BaseModelFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment() {
    protected lateinit var binding: DB
    lateinit var viewModel: VM
        protected set

    var dialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        viewModel = ViewModelProvider(this).get(initViewModel())
        initObserver()
        return binding.root
    }

    override fun useMVVM() = true

    open fun initObserver() {
        // Observing with the view's lifecycle removes the observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.initError(viewLifecycleOwner) {
            CommonToast.toast(it.toString())
            hideLoading()
        }
        viewModel.initLoading(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
    }

    /**
     * 初始化ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): Class<VM> {
        val type = javaClass.genericSuperclass
        // The cast requires the concrete fragment to extend BaseModelFragment directly with type
        // arguments. An indirect subclass throws ClassCastException here, because no intermediate
        // level is checked.
        val types = (type as ParameterizedType).actualTypeArguments
        return types[0] as Class<VM>
    }
}

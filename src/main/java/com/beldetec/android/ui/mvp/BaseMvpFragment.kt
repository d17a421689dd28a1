/*
 * Fragment base for MVP screens: the presenter is created as the view is built and its view
 * reference is detached in onDestroy.
 */
package com.beldetec.android.ui.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beldetec.android.ui.base.fragment.BaseFragment

/**
 * mvp架构的BaseFragment
 */
abstract class BaseMvpFragment<P : BasePresenter<*>> :
    BaseFragment() {

    protected lateinit var mPresenter: P

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new presenter is created each time the view is recreated, replacing the earlier one.
        mPresenter = createPresenter()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 注意这里一定要和当前Fragment的生命周期同步
     */
    override fun onDestroy() {
        // The presenter exists only once onCreateView has run.
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView()
        }

        super.onDestroy()

    }

    /**
     * 用于创建Presenter(由子类实现)
     */
    abstract fun createPresenter(): P

}

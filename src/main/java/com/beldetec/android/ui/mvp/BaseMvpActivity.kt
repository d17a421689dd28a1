/*
 * Activity base for MVP screens: it creates the subclass's presenter, runs BaseActivity's
 * onCreate, calls the initData hook, and detaches the presenter's view in onDestroy.
 */
package com.beldetec.android.ui.mvp

import android.os.Bundle

import com.beldetec.android.ui.base.activity.BaseActivity

/**
 * mvp架构的BaseActivity
 */
abstract class BaseMvpActivity<P : BasePresenter<*>> :
    BaseActivity() {

    protected lateinit var mPresenter: P


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so code running inside BaseActivity's onCreate can
        // already read mPresenter.
        mPresenter = createPresenter()
        super.onCreate(savedInstanceState)

        initData(savedInstanceState)

    }

    protected open fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * 注意这里一定要和当前Activity的生命周期同步
     */
    override fun onDestroy() {
        super.onDestroy()

        mPresenter?.detachView()
    }

    /**
     * 用于创建Presenter(由子类实现)
     */
    abstract fun createPresenter(): P

}

/*
 * Holds the view a presenter drives; detachView clears it so later calls see null.
 */
package com.beldetec.android.ui.mvp

open class BasePresenter<V : BaseView>(mView: V) {
    open var mView: V? = null

    init {
        this.mView = mView
    }

    fun detachView() {
        this.mView = null
    }

}

/*
 * Puts each list item into its row's binding as the entity variable, then hands off to the base
 * adapter's own convert step.
 */
package com.beldetec.apublic.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.adapter.BaseBindingAdapter
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.BR

open class AppBaseAdapter<T> : BaseBindingAdapter<T> {

    constructor(
        refreshView: CustomRefreshView?,
        layoutId: Int,
        enableLoadMore: Boolean = true
    ) : super(refreshView, layoutId, enableLoadMore)

    constructor(layoutId: Int) : super(layoutId)

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // With no binding for the row nothing is set, and a layout lacking an entity variable
        // makes setVariable return false.
        getViewDataBinding(holder)?.setVariable(BR.entity, item)
        super.convert(holder, item)
    }
}

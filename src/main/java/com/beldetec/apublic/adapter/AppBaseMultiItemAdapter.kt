package com.beldetec.apublic.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.adapter.BaseMulBindingAdapter
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.BR

open class AppBaseMultiItemAdapter<T : MultiItemEntity>(
    refreshView: CustomRefreshView? = null,
    enableLoadMore: Boolean = true
) :
    BaseMulBindingAdapter<T>(refreshView, enableLoadMore) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // The entity is applied inside this call, so the row is measured and drawn with this item.
        getViewDataBinding(holder)?.setVariable(BR.entity, item)
        getViewDataBinding(holder)?.executePendingBindings()
    }
}

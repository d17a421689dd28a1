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
        // Flushes bindings still pending from the holder's previous item. The entity set below is
        // applied at the next frame, not inside this call.
        getViewDataBinding(holder)?.executePendingBindings()
        getViewDataBinding(holder)?.setVariable(BR.entity, item)
    }
}

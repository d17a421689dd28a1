/*
 * Binds sectioned lists: item rows get the section's dataBean as entity, and header rows get the
 * whole section object. Both then continue in the base adapter's convert or convertHeader.
 */
package com.beldetec.apublic.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvp.adapter.BaseSectionBindingAdapter
import com.beldetec.android.ui.mvvm.entity.BaseSection
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.BR

open class AppBaseSectionAdapter<T : BaseSection<*>> : BaseSectionBindingAdapter<T> {

    constructor(
        refreshView: CustomRefreshView?,
        sectionLayoutId: Int,
        itemLayoutId: Int,
        enableLoadMore: Boolean = true
    ) : super(
        refreshView = refreshView,
        enableLoadMore = enableLoadMore,
        sectionLayoutId = sectionLayoutId,
        layoutId = itemLayoutId
    )

    constructor(sectionLayoutId: Int, itemLayoutId: Int) :
            super(sectionLayoutId, itemLayoutId)

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Rows bind the wrapped payload, not the BaseSection wrapper, so item layouts read the
        // payload type's fields.
        getViewDataBinding(holder)?.setVariable(BR.entity, item.dataBean)
        super.convert(holder, item)
    }

    override fun convertHeader(helper: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Headers bind the wrapper itself, so header layouts read BaseSection's own properties.
        getViewDataBinding(helper)?.setVariable(BR.entity, item)
        super.convertHeader(helper, item)
    }
}

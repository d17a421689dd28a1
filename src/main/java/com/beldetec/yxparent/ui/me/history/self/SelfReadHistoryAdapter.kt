/*
 * Binds reading history rows in a sectioned list, with one layout for section headers and another
 * for book rows. convert lets the base class fill the row first, then sets the progress value on
 * the row's binding.
 */
package com.beldetec.yxparent.ui.me.history.self

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.ReadHistorySectionBean
import com.beldetec.yxparent.databinding.ItemSelfReadHistoryBinding

class SelfReadHistoryAdapter(refreshView: CustomRefreshView) : AppBaseSectionAdapter<ReadHistorySectionBean>(
    refreshView, R.layout.item_im_selt_read_section, R.layout.item_self_read_history
) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: ReadHistorySectionBean
    ) {
        super.convert(holder, item)
        getViewDataBinding(holder)?.let {
            it as ItemSelfReadHistoryBinding
            // A null data or null progress leaves readProgress null.
            it. readProgress = item.data?.readProgress?.toInt()
        }

    }
}

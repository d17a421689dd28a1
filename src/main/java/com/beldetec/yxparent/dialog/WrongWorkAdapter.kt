/*
 * Binds each OptionBean row and marks it selected when its adapter position equals the dialog's
 * current index.
 */
package com.beldetec.yxparent.dialog

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.OptionBean
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ItemOptionBinding

/**
 * 选项列表适配器，标记对话框中的当前选中项
 */
class WrongWorkAdapter(private val dialog: WrongWorkOptionsDialog) :
    AppBaseAdapter<OptionBean>(R.layout.item_option) {
    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: OptionBean
    ) {
        super.convert(holder, item)
        val binding = getViewDataBinding<ItemOptionBinding>(holder)
        binding?.let {
            // The selection is matched by position rather than by id. If current is 2, only the
            // third row is highlighted until the adapter is refreshed.
            binding.isSelect = holder.adapterPosition == dialog.current
        }
    }
}

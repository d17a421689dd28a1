/*
 * Binds good-type rows for RewardGoodTypePop, flagging the row whose layout position equals the
 * popup's mPosition as selected before the base adapter binds the item.
 */
package com.beldetec.apublic.dialogs

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans
import com.beldetec.apublic.databinding.ItemGoodTypePopBinding

class RewardGoodTypeAdapter(
    private val pop: RewardGoodTypePop,
    itemLayout: Int
) : AppBaseAdapter<RewardGoodsTypeListBeans>(itemLayout) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: RewardGoodsTypeListBeans) {

        val binding = (getViewDataBinding(holder) as ItemGoodTypePopBinding?)

        // mPosition is read from the popup on every bind, so a changed value shows up after the
        // adapter refreshes.
        binding?.isSelection = (holder.layoutPosition == pop.mPosition)

        super.convert(holder, item)
    }

}

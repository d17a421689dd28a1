/*
 * Binds assistant wrong-work beans into list rows for the wrong-work fragment. Each bind copies
 * the fragment's current isEdit into the row binding, so rows reflect edit mode only after the
 * fragment notifies this adapter; the safe call skips that step when the holder has no binding.
 */
package com.beldetec.yxparent.ui.me.wrong.fragment

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.WrongWorkBean
import com.beldetec.yxparent.databinding.ItemWrongAssistantWorkListBinding

class AssistantWorkAdapter(val fragment: WrongWorkFragment, view: CustomRefreshView) :
    AppBaseAdapter<WrongWorkBean>(view, R.layout.item_wrong_assistant_work_list) {
    
    init {
        addChildClickViewIds(R.id.checkBox)
    }
    
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: WrongWorkBean) {
        super.convert(holder, item)
        getViewDataBinding<ItemWrongAssistantWorkListBinding>(holder)?.isEdit = fragment.isEdit
    }
}

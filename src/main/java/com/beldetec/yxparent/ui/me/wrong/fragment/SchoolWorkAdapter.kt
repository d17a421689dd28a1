/*
 * Binds school wrong-question records into list rows for the wrong-work fragment. Every bind reads
 * the fragment's isEdit into the row binding, so a notify from the fragment is what makes rows
 * switch edit mode; a holder without a binding is left with only the base binding.
 */
package com.beldetec.yxparent.ui.me.wrong.fragment

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.SchoolWrongPageBean
import com.beldetec.yxparent.databinding.ItemWrongSchoolWorkListBinding

class SchoolWorkAdapter(val fragment: WrongWorkFragment, view: CustomRefreshView) :
    AppBaseAdapter<SchoolWrongPageBean.RecordsBean>(view, R.layout.item_wrong_school_work_list) {
    
    init {
        addChildClickViewIds(R.id.checkBox)
    }
    
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: SchoolWrongPageBean.RecordsBean) {
        super.convert(holder, item)
        getViewDataBinding<ItemWrongSchoolWorkListBinding>(holder)?.isEdit = fragment.isEdit
    }
}

/*
 * Binds each answer option string to a row, labels it with StringParseUtil.getAnswerTag and marks
 * it selected when it matches the fragment's current choice.
 */
package com.beldetec.yxparent.ui.study.assistant.dow.fragment

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ItemAssistantWorkContentBinding
import com.beldetec.yxparent.utils.StringParseUtil

class WorkContentAdapter(private val fragment: WorkFragment) :
    AppBaseAdapter<String>(R.layout.item_assistant_work_content) {

    init {
        addChildClickViewIds(R.id.clickView)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
        getViewDataBinding<ItemAssistantWorkContentBinding>(holder)?.setTag(StringParseUtil.getAnswerTag(holder.layoutPosition))
        // The header WorkFragment adds holds position 0, so layoutPosition minus one gives the
        // option's data index; for example, row 1 matches current 0.
        getViewDataBinding<ItemAssistantWorkContentBinding>(holder)?.setIsSelect(fragment.current == holder.layoutPosition - 1)
        super.convert(holder, item)
    }
}

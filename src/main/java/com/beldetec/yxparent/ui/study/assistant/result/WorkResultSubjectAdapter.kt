/*
 * Draws one chip per question in the result strip, numbered from one, and colours its shadow by
 * whether it is the page shown in WorkResultActivity and whether that answer was right.
 */
package com.beldetec.yxparent.ui.study.assistant.result

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkContentBean
import com.beldetec.yxparent.databinding.ItemAssistantResultSubjectBinding

class WorkResultSubjectAdapter(private val activity: WorkResultActivity) :
    AppBaseAdapter<AssistantWorkContentBean>(R.layout.item_assistant_result_subject) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: AssistantWorkContentBean
    ) {
        // No header is added here, so layoutPosition equals the question index compared with
        // curPosition; the shown chip is black when right and red alpha when wrong.
        if (activity.curPosition == holder.layoutPosition) {
            if (item.isRight) {
                getViewDataBinding<ItemAssistantResultSubjectBinding>(holder)?.shadowView?.setmShadowColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorBlack
                    )
                )
            } else {
                getViewDataBinding<ItemAssistantResultSubjectBinding>(holder)?.shadowView?.setmShadowColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorRedAlpha
                    )
                )
            }
        } else {
            // Every other chip is white, so correctness is shown only on the visible question.
            getViewDataBinding<ItemAssistantResultSubjectBinding>(holder)?.shadowView?.setmShadowColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )
        }
        // The number is one-based, so the chip at position 0 reads 1.
        getViewDataBinding<ItemAssistantResultSubjectBinding>(holder)?.curPosition = holder.layoutPosition + 1
        super.convert(holder, item)
    }
}

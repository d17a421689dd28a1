/*
 * Binds school-year rows, marking the row at the position fixed at construction as selected. That
 * row gets no margins, while every other row gets 1dp left, right and bottom margins on tvName.
 */
package com.beldetec.apublic.dialogs

import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.SchoolYearBean
import com.beldetec.apublic.databinding.ItemSchoolInfoPopBinding

class SchoolInfoAdapter(
    private val position: Int,
    itemLayout: Int
) : AppBaseAdapter<SchoolYearBean>(itemLayout) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: SchoolYearBean) {

        val binding = (getViewDataBinding(holder) as ItemSchoolInfoPopBinding?)

        // The cast assumes tvName sits in a LinearLayout. Both branches set all three margins
        // because recycled rows keep the previous row's values.
        val layoutParams = binding!!.tvName.layoutParams as LinearLayout.LayoutParams
        binding.isSelection = holder.layoutPosition == this.position
        if (holder.layoutPosition == this.position) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.leftMargin = DimensionUtil.dip2px(1F).toInt()
            layoutParams.rightMargin = DimensionUtil.dip2px(1F).toInt()
            layoutParams.bottomMargin = DimensionUtil.dip2px(1F).toInt()
        }
        // Assigning the params back makes the view request a new layout with the changed margins.
        binding.tvName.layoutParams = layoutParams

        super.convert(holder, item)
    }

}

/*
 * Binds the same item_ke course rows as KeAdapter, but its base adapter is built from the layout
 * alone, with no refresh view or load-more flag. Each convert call sets the bottom margin, lets
 * the base class bind the item, builds a remind text from isOpenType and the two open times,
 * styles tvClassType, then writes the text into ItemKeBinding.
 */
package com.beldetec.apublic.modules.course.adapter

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.ItemKeBinding

/**
 * @Description: 课列表
 */
class KeHotAdapter : AppBaseAdapter<KeHomeBean>(
    R.layout.item_ke
) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: KeHomeBean) {
        var layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last position gets a 10dp bottom margin. The else branch clears it for a
        // recycled view that was last before.
        if (holder.layoutPosition == data.size -1) {
            layoutParams.bottomMargin = DimensionUtil.dip2px(10f);
        } else{
            layoutParams.bottomMargin = 0
        }

        holder.itemView.layoutParams = layoutParams
        super.convert(holder, item)
        // 1 picks ke_lession_type and every other value picks ke_lession_type2. Each fills its
        // template with a date range or an empty string.
        val temp: String = when (item.isOpenType) {
            1 -> {
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                    String.format(context.getString(R.string.ke_lession_type), "")
                } else {
                    String.format(context.getString(R.string.ke_lession_type),
                        DateFormatUtil.getDateMmDd(DateFormatUtil.date2TimeStamp(
                            "yyyy-MM-dd HH:mm:ss",
                            item.startopentime)
                        ) + "-" +
                                DateFormatUtil.getDateMmDd(DateFormatUtil.date2TimeStamp(
                                    "yyyy-MM-dd HH:mm:ss",
                                    item.stopopentime)
                                )
                    )
                }
            }
            else -> {
                // When either time is null or empty, the range is left out.
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                    String.format(context.getString(R.string.ke_lession_type2), "")
                } else {
                    // The range is the two times parsed as yyyy-MM-dd HH:mm:ss, passed through
                    // getDateMmDd and joined with a hyphen.
                    String.format(context.getString(R.string.ke_lession_type2),
                        DateFormatUtil.getDateMmDd(DateFormatUtil.date2TimeStamp(
                            "yyyy-MM-dd HH:mm:ss",
                            item.startopentime)
                        ) + "-" +
                                DateFormatUtil.getDateMmDd(DateFormatUtil.date2TimeStamp(
                                    "yyyy-MM-dd HH:mm:ss",
                                    item.stopopentime)
                                )
                    )
                }
            }
        }
        GradientDrawableHelper.with(holder.getView(R.id.tvClassType))
            .setCornerRadius(DimensionUtil.dip2px(2f))
            .setColor(item.color)
        // The remind text is written only if a binding is returned. It must be an ItemKeBinding,
        // since each row inflates item_ke.
        getViewDataBinding(holder)?.apply {
            this as ItemKeBinding
            remind = temp
        }
    }
}

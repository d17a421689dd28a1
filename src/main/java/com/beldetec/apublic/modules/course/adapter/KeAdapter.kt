/*
 * Binds course rows in the item_ke layout for a list that has a CustomRefreshView and load-more on
 * by default. Each convert call sets the bottom margin, lets the base class bind the item, builds
 * a remind text from isOpenType and the two open times, styles tvClassType, then writes the text
 * into ItemKeBinding.
 */
package com.beldetec.apublic.modules.course.adapter

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.ItemKeBinding

/**
 * @Description: 课列表
 */
class KeAdapter(refreshView: CustomRefreshView, isCanLoadMore: Boolean = true) :
    AppBaseAdapter<KeHomeBean>(refreshView, R.layout.item_ke, isCanLoadMore) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: KeHomeBean) {
        var layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last position gets 10dp. With 5 items, position 4 gets it and positions 0 to 3
        // get 0, which also clears the margin a recycled view kept from being last.
        if (holder.layoutPosition == data.size -1) {
            layoutParams.bottomMargin = DimensionUtil.dip2px(10f);
        } else{
            layoutParams.bottomMargin = 0
        }
        holder.itemView.layoutParams = layoutParams
        super.convert(holder, item)
        // isOpenType 1 picks ke_lession_type, and any other value picks ke_lession_type2.
        val temp: String = when (item.isOpenType) {
            1 -> {
                // If either time is null or empty, the template gets an empty string instead of a
                // range.
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                    String.format(context.getString(R.string.ke_lession_type), "")
                } else {
                    // Both times are parsed as yyyy-MM-dd HH:mm:ss, passed through getDateMmDd and
                    // joined with a hyphen.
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
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                    String.format(context.getString(R.string.ke_lession_type2), "")
                } else {
                    String.format(context.getString(R.string.ke_lession_type2),
                        DateFormatUtil.getDateMmDd((DateFormatUtil.date2TimeStamp(
                            "yyyy-MM-dd HH:mm:ss",
                            item.startopentime))
                        ) + "-" +
                                (DateFormatUtil.getDateMmDd(DateFormatUtil.date2TimeStamp(
                                    "yyyy-MM-dd HH:mm:ss",
                                    item.stopopentime)
                                ))
                    )
                }
            }
        }
        // Gives tvClassType a 2dp corner radius and the item's color.
        GradientDrawableHelper.with(holder.getView(R.id.tvClassType))
            .setCornerRadius(DimensionUtil.dip2px(2f))
            .setColor(item.color)
        // A null binding leaves remind unset. The cast holds because every row inflates item_ke.
        getViewDataBinding(holder)?.apply {
            this as ItemKeBinding
            remind = temp
        }
    }
}

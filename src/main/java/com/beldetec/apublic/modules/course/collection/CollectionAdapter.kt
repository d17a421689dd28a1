/*
 * Builds the text and badge for each row of the collected-courses list. The value of isOpenType
 * picks one of two format strings. That string is filled with a start-end date range taken from
 * the item's two open times, or with an empty string when either time is missing. The type badge
 * gets a rounded background in the item's own color, and the finished text is handed to the row's
 * data binding after the base adapter has bound the row.
 */
package com.beldetec.apublic.modules.course.collection

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.ItemKeCollectionBinding

class CollectionAdapter(view: CustomRefreshView, layoutId: Int) :
    AppBaseAdapter<KeHomeBean>(view, layoutId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: KeHomeBean) {
        // The base adapter binds the row first, so the row-specific label set below comes after
        // whatever that binding does.
        super.convert(holder, item)
        //课程类型
        val string = when (item.isOpenType) {
            // Only an isOpenType of exactly 1 uses ke_lession_type; every other value, including
            // 0, falls through to ke_lession_type2.
            1 -> {
                //课程开课时间
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)){
                    String.format(context.getString(R.string.ke_lession_type), "")
                }else{
                    // Each time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into a
                    // timestamp and reformatted by getDateMmDd, and the two results are joined
                    // with "-" into the single format argument.
                    String.format(
                        context.getString(R.string.ke_lession_type), DateFormatUtil.getDateMmDd(
                            DateFormatUtil.date2TimeStamp(
                                "yyyy-MM-dd HH:mm:ss",
                                item.startopentime
                            )
                        ) + "-" + DateFormatUtil.getDateMmDd(
                            DateFormatUtil
                                .date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.stopopentime)
                        )
                    )
                }
            }
            else -> {
                //课程开课时间
                if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)){
                    // Same empty-time rule as the isOpenType 1 branch, but with the second format
                    // string.
                    String.format(context.getString(R.string.ke_lession_type2), "")
                }else {
                    String.format(
                        context.getString(R.string.ke_lession_type2), DateFormatUtil.getDateMmDd(
                            DateFormatUtil.date2TimeStamp(
                                "yyyy-MM-dd HH:mm:ss",
                                item.startopentime
                            )
                        ) + "-" + DateFormatUtil.getDateMmDd(
                            DateFormatUtil
                                .date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.stopopentime)
                        )
                    )
                }
            }
        }
        // The badge background is drawn in code with a 2dp corner radius converted to pixels, so
        // each row can carry its own item color.
        GradientDrawableHelper.with(holder.getView<View>(R.id.tvClassType))
            .setCornerRadius(DimensionUtil.dip2px(2f))
            .setColor(item.color)
        // The safe call skips setting the label when no ItemKeCollectionBinding is returned for
        // this holder.
        getViewDataBinding<ItemKeCollectionBinding>(holder)?.setRemind(string)
    }
}

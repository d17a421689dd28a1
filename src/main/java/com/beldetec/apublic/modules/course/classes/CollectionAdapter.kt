/*
 * Binds each course row in the class-course list. After the base adapter binds the item, convert
 * builds a reminder text and pushes it into the row's data binding. The text template is chosen by
 * isOpenType: value 1 uses ke_lession_type and any other value uses ke_lession_type2. The
 * placeholder is filled with a start-end date range, or with an empty string when either bound is
 * missing. The class-type label also gets a rounded background in the item's colour.
 */
package com.beldetec.apublic.modules.course.classes

import android.text.TextUtils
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

/**
 *Describe:课程列表
 */
internal class CollectionAdapter constructor(view: CustomRefreshView, layoutId: Int) :
    AppBaseAdapter<KeHomeBean>(view, layoutId) {

    /**
     * Runs once for each row that is bound, so remind is rebuilt from the item every time and no
     * text carries over from a recycled row.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: KeHomeBean) {
        super.convert(holder, item)
        var remind = ""
        // The two branches differ only in the template resource, so both fill its placeholder the
        // same way.
        if (item.isOpenType == 1) {
            // If either bound is null or empty, the range is skipped and the placeholder is filled
            // with "", because one date alone cannot form a range.
            if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                remind = String.format(context.getString(R.string.ke_lession_type), "")
            } else {
                // Each bound is passed with the pattern "yyyy-MM-dd HH:mm:ss" and formatted on its
                // own, then the two results are joined by "-" into one argument.
                remind = String.format(
                    context.getString(R.string.ke_lession_type),
                    DateFormatUtil.getDateMmDd(
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.startopentime)
                    )
                            + "-" + DateFormatUtil.getDateMmDd(
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.stopopentime)
                    )
                )
            }
        } else {
            if (TextUtils.isEmpty(item.startopentime) || TextUtils.isEmpty(item.stopopentime)) {
                remind = String.format(context.getString(R.string.ke_lession_type2), "")
            } else {
                remind = String.format(
                    context.getString(R.string.ke_lession_type2),
                    DateFormatUtil.getDateMmDd(
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.startopentime)
                    )
                            + "-" + DateFormatUtil.getDateMmDd(
                        DateFormatUtil.date2TimeStamp("yyyy-MM-dd HH:mm:ss", item.stopopentime)
                    )
                )
            }

        }
        // The corner radius is 2dp, converted to pixels.
        GradientDrawableHelper.with(holder.getView(R.id.tvClassType))
            .setCornerRadius(DimensionUtil.dip2px(2f))
            .setColor(item.color)

        (getViewDataBinding(holder) as ItemKeCollectionBinding?)?.apply {
            // The outer remind is assigned to the binding variable of the same name; apply is
            // skipped when the binding is not an ItemKeCollectionBinding.
            this.remind = remind
        }
    }
}

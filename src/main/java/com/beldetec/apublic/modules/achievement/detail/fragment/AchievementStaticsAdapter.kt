/*
 * Binds each statistics row by tinting its score name text with the item's color. The row's score
 * swatch is filled with that same color and gets corners of 2sp converted to pixels.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.ext.sp2px
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AchievementStaticsListBean
import com.beldetec.apublic.databinding.ItemAchievementStaticsBinding

class AchievementStaticsAdapter (layoutId: Int) :
    AppBaseAdapter<AchievementStaticsListBean>(layoutId) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: AchievementStaticsListBean
    ) {
        // The base convert runs first, and the colors are then applied on top of whatever it
        // bound.
        super.convert(holder, item)
        (getViewDataBinding(holder) as ItemAchievementStaticsBinding?)?.tvScoreName?.setTextColor(item.color)
        GradientDrawableHelper.with((getViewDataBinding(holder) as ItemAchievementStaticsBinding?)?.scoreView)
            .setCornerRadius(context.sp2px(2f))
            .setColors(item.color)
    }

}

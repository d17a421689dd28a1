/*
 * Binds each score row. A zero fractional part is trimmed from the score, and the row is flagged
 * as failing when the score is below 60% of the owning fragment's totalPoints.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.databinding.ItemAchievementDetailScoreBinding

class AchievementDetailScoreAdapter(
    private val fragment: AchievementDetailFragment,
    layoutId: Int
) : AppBaseAdapter<AchievementBean>(layoutId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AchievementBean) {
        super.convert(holder, item)

        var score = item.score.toString()
        // Only an all-zero fraction is removed: 85.0 becomes "85", while 85.5 stays "85.5".
        if (score.contains(".")) {
            if (score.split(".")[1].toInt() <= 0) {
                score = score.split(".")[0]
            }
        }

        getViewDataBinding<ItemAchievementDetailScoreBinding>(holder)?.run {
            this.score = score
        }

        getViewDataBinding<ItemAchievementDetailScoreBinding>(holder)?.run {
            // The fail line is 60% of totalPoints, e.g. 90 for a 150-point exam, so 89.5 is
            // flagged and 90 is not.
            this.isUnPass = item.score < fragment.totalPoints * 0.6
        }

    }
}

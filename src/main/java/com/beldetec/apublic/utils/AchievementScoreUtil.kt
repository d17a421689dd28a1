/*
 * Turns score-segment statistics into pie-chart entries and gives each segment a color from a
 * fixed palette of eight resource colors. getScoreData builds one entry per segment with a
 * positive count and fills scoreColor in the same order, so a chart can pair the returned entries
 * with scoreColor by position; getScoreColorData only sets colors. The colors are looked up
 * through ContextManager.context when the object is first used, so that context must be set by
 * then.
 */
package com.beldetec.apublic.utils

import androidx.core.content.ContextCompat
import com.beldetec.android.base.context.ContextManager
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AchievementStaticsListBean
import com.github.mikephil.charting.data.PieEntry

object AchievementScoreUtil {
    val score = mutableListOf(
        "fifty", "sixty", "seventy", "eighty", "ninety", "oneHundred"
    )

    /**
     * Shared and cleared at the start of each getScoreData call; its items line up with that
     * call's returned PieEntry list, not with segment indices.
     */
    val scoreColor = arrayListOf<Int>()
    /**
     * Eight palette colors; a segment's index picks its color, wrapping around past the end.
     */
    val scoreColors = mutableListOf(
        ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart2
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart3
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart4
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart5
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart6
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart7
        ), ContextCompat.getColor(
            ContextManager.context, R.color.achievement_chart8
        )
    )
    val score2 = mutableListOf(
        "fifty", "ninety", "oneHundredAndTen", "oneHundredAndThirty", "oneHundredAndFifty"
    )
    val score3 = mutableListOf(
        "oneHundredAndSeventy",
        "twoHundredAndTen",
        "twoHundredAndFifty",
        "twoHundredAndSeventy",
        "threeHundred"
    )

    fun getScoreData(
        num: Int,
        allSegments: List<AchievementStaticsListBean>,
    ): List<PieEntry> {
        scoreColor.clear()
        val list = arrayListOf<PieEntry>()
        // Segments with count 0 are skipped, so the result may be shorter than allSegments, but
        // each segment keeps the color of its own index: if segment 1 is empty, segment 2 still
        // gets the third color.
        allSegments.forEachIndexed { index, achievementStaticsListBean ->
            if (index in scoreColors.indices) {
                if (achievementStaticsListBean.count > 0) {
                    // The value is the segment's share of num, so count 5 with num 20 gives 0.25;
                    // the third argument is the label text, carried as the entry's data.
                    val pieEntry = PieEntry(
                        achievementStaticsListBean.count
                            .times(1f) / (num.toFloat()),
                        "",
                        "[" + achievementStaticsListBean.scale + "]" +
                                "\n" + achievementStaticsListBean.count + "人" +
                                "\n占",
                    )
                    pieEntry.x = achievementStaticsListBean.count
                        .times(1f) / (num.toFloat())
                    list.add(pieEntry)
                    scoreColor.add(scoreColors[index])
                    achievementStaticsListBean.color = scoreColors[index]
                }
            } else {
                if (achievementStaticsListBean.count > 0) {
                    val pieEntry = PieEntry(
                        achievementStaticsListBean.count
                            .times(1f) / (num.toFloat()),
                        "",
                        "[" + achievementStaticsListBean.scale + "]" +
                                "\n" + achievementStaticsListBean.count + "人" +
                                "\n占"
                        ,
                    )
                    pieEntry.x = achievementStaticsListBean.count
                        .times(1f) / (num.toFloat())
                    list.add(pieEntry)
                    // Past the eighth segment the colors repeat: index 9 gives 9 % 8 = 1, the
                    // second color.
                    scoreColor.add(scoreColors[index % scoreColors.size])
                    achievementStaticsListBean.color = scoreColors[index % scoreColors.size]
                }
            }

        }
        return list
    }

    fun getScoreColorData(
        allSegments: List<AchievementStaticsListBean>,
    ): List<AchievementStaticsListBean> {
        // Sets the same index-based colors as getScoreData, including for empty segments, and
        // returns the same list changed in place.
        allSegments.forEachIndexed { index, achievementStaticsListBean ->
            if (index in scoreColors.indices) {
                achievementStaticsListBean.color = scoreColors[index]
            } else {
                achievementStaticsListBean.color = scoreColors[index % scoreColors.size]
            }
        }
        return allSegments
    }
}

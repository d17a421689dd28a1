package com.beldetec.apublic.beans

/**
 * 成绩分段统计: num students in all, allSegments one entry per score band.
 */
class AchievementStaticsBean {
    var num: Int = 0
    var allSegments: List<AchievementStaticsListBean>? = null
}

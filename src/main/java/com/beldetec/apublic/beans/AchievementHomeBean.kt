/*
 * One page of exam results: the records list, null until set, and a total count.
 */
package com.beldetec.apublic.beans

class AchievementHomeBean {
    var records: List<AchievementBean>? = null
    var total = 0
}

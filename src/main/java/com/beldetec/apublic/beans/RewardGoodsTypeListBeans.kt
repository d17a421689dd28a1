/*
 * Holds a reward goods type's name and id, both with defaults.
 */
package com.beldetec.apublic.beans

class RewardGoodsTypeListBeans(
    var name: String? = null,
    var rewardGoodsTypeId: Int = 0
)

/*
 * Plain mutable holder of four reward fields; numbers default to zero, name to null.
 */
package com.beldetec.apublic.beans

class RewardGoodsListBean(
    var expendScore: Int = 0,
    var name: String? = null,
    var rewardGoodsId: Int = 0,
    var stock: Int = 0
)

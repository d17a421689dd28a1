/*
 * Holds one exchangeable goods item that can be serialized whole, with a score cost, stock and
 * exchange count that defaults to one, plus ready-made display strings and a single image address
 * taken from goodsImage.
 */
package com.beldetec.apublic.beans

import android.text.TextUtils
import java.io.Serializable

class PointGoodsBean(
        var expendScore: Int = 0,
        var goodsImage: String = "",
        var name: String = "",
        var goodsTypename: String = "",
        var rewardGoodsId: Int = 0,
        //数量
        var exchangeNum: Int = 1,
        var stock: Int = 0
) : Serializable {
    val scoreStr: String
        get() = "积分:${expendScore}"

    val expendScoreStr: String
        get() = "$expendScore"

    val expendScoreStr2: String
        get() = "${expendScore}积分"

    val stockStr: String
        get() = "库存:${stock}"

    val imageUrl: String
        get() {
            return if (TextUtils.isEmpty(goodsImage)) {
                ""
            } else if (goodsImage.contains(",")) {
                // Only the first comma-separated entry is used, so "a.jpg,b.jpg" yields "a.jpg".
                goodsImage.split(",")[0]
            } else {
                goodsImage
            }
        }
}

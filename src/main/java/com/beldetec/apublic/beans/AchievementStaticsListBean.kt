/*
 * One bucket of a result statistics list: a scale label, its count and a color int.
 */
package com.beldetec.apublic.beans

class AchievementStaticsListBean {
    var scale = ""
    var count = 0
    var color = 0
}

package com.beldetec.apublic.beans

/**
 * Open for subclassing; every setting starts at zero or false.
 */
open class ReaderConfigBean {
    var pageTurningMode = 0//翻页模式
    var textLineSpace = 0f//行间距
    var fontSize = 0//字体大小

    var isFollowSystem: Boolean = false//是否跟随系统亮度
    var isNightMode: Boolean = false//是否夜间模式
    var backgroundColor = 0//背景颜色id
    var brightnessValue = 0//屏幕亮度
}

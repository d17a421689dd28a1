/*
 * Same two-button callback: left defaults to nothing, right is required.
 */
package com.beldetec.apublic.dialogs

interface ComDialogClickListener {

    /**
     * 左按钮点击事件
     */
    fun onClickLeft() {}

    /**
     * 右按钮点击事件
     */
    fun onClickRight()
}

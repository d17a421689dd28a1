/*
 * Left and right button callbacks that WorkCommitDialog invokes after dismissing.
 */
package com.beldetec.yxparent.dialog

interface WorkCommitClickListener {
    fun onClickLeft()
    fun onClickRight()
}

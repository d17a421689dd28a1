/*
 * Declares two callbacks, one for a left action and one for a right action.
 */
package com.beldetec.apublic.dialogs

interface DialogV3ClickListener {
    fun onClickLeft()

    fun onClickRight()
}

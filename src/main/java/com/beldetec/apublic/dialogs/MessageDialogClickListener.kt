/*
 * Receives MessageDialog's left and right button taps, after the dialog has been dismissed.
 */
package com.beldetec.apublic.dialogs

interface MessageDialogClickListener {
    fun onClickLeft()

    fun onClickRight()
}

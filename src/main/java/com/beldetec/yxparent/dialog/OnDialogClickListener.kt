/*
 * Two no-argument callbacks, onRecollect and onReturn, for dialog clicks.
 */
package com.beldetec.yxparent.dialog

interface OnDialogClickListener {
    fun onRecollect()
    fun onReturn()
}

/*
 * Declares one callback, onAgree, for an agree action.
 */
package com.beldetec.apublic.dialogs

interface OnClickAgreeListener {
    fun onAgree()
}

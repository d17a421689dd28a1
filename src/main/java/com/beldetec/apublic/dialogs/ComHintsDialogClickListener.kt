/*
 * Callback that ComHintsDialog fires after its close button dismisses the dialog.
 */
package com.beldetec.apublic.dialogs

interface ComHintsDialogClickListener {
    /**
     * 左按钮点击事件
     */
    fun onClick()
}

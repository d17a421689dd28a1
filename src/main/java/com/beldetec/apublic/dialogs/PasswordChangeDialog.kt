/*
 * Centred dialog, not full width, that runs a caller-supplied action when a view bound to its
 * listener is clicked, then closes. The action is held in the constructor rather than in the
 * arguments.
 */
package com.beldetec.apublic.dialogs

import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogPasswordChangeBinding

class PasswordChangeDialog(val action: (() -> Unit)? = null) : BaseDialog<DialogPasswordChangeBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(action: () -> Unit): PasswordChangeDialog {
            return PasswordChangeDialog(action)
        }
    }

    override fun layoutId(): Int = R.layout.dialog_password_change

    override fun gravity(): Int = Gravity.CENTER

    override fun isFullWidth(): Boolean = false

    override fun init() {
        dataBinding.listener = this
        // A dialog the system re-creates has no action left to run, so it closes.
        if (action == null) dismiss()
    }

    /**
     * Here the action runs before dismissal, the reverse of the order used by the other dialogs.
     */
    override fun onClick(v: View) {
        action?.invoke()
        dismiss()
    }

}

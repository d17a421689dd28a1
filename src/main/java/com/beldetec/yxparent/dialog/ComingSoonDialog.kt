/*
 * Centered notice dialog, not full width, whose only behaviour is closing: the binding routes
 * clicks to onClick, which dismisses whatever view was tapped.
 */
package com.beldetec.yxparent.dialog

import android.view.Gravity
import android.view.View
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.DialogCommingSoonBinding

/**
 * 即将上线
 */
class ComingSoonDialog : BaseDialog<DialogCommingSoonBinding>(), View.OnClickListener {

    override fun init() {

        // Without this the layout's bound clicks have no handler and tapping does not dismiss.
        dataBinding.setListener(this)

    }

    override fun onClick(v: View) {
        dismiss()
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.dialog_comming_soon
    }

    companion object {

        fun newInstance(): ComingSoonDialog {
            return ComingSoonDialog()
        }

    }

}

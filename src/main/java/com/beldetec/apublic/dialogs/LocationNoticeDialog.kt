/*
 * Shows a centred notice about location permission; its only behaviour is closing itself when a
 * view bound to its listener is clicked.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogLocationNoticeBinding

//定位权限提示
class LocationNoticeDialog : BaseDialog<DialogLocationNoticeBinding>(), OnSingleClickListener {

    companion object {
        /**
         * Attaches an empty Bundle, so the dialog carries no arguments.
         */
        fun newInstance(): LocationNoticeDialog {
            val args = Bundle()
            val fragment = LocationNoticeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.dialog_location_notice

    override fun gravity(): Int = Gravity.CENTER

    override fun init() {
        dataBinding.listener = this
    }

    /**
     * Dismisses regardless of which view was clicked.
     */
    override fun onSingleClick(v: View) {
        dismiss()
    }
}

/*
 * Shows a small centered menu for one archive, using its name as the title. Taps on edit or delete
 * are forwarded to the optional ArchivedOptionClickListener after the dialog closes.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogArchivedOptionBinding

class ArchivedOptionDialog : BaseDialog<DialogArchivedOptionBinding>(), View.OnClickListener {
    companion object {

        fun newInstance(name: String?): ArchivedOptionDialog {
            val fragment = ArchivedOptionDialog()
            val bundle = Bundle()
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var clickListener: ArchivedOptionClickListener? = null
    fun setClickListener(l: ArchivedOptionClickListener?) { clickListener = l }

    override fun layoutId(): Int {
        return R.layout.dialog_archived_option
    }

    override fun init() {
        // If the arguments or the "name" key are missing, the bound title is null.
        val name = arguments?.getString("name")
        dataBinding.listener = this
        dataBinding.title = name
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        // Every click dismisses the dialog first, including a click on any id other than edit or
        // delete, and only then notifies the listener.
        dismiss()
        when (v.id) {
            R.id.tvEdit -> {
                clickListener?.onEdit()
            }
            R.id.tvDelete -> {
                clickListener?.onDelete()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    interface ArchivedOptionClickListener {
        fun onEdit()
        fun onDelete()
    }
}

/*
 * Centred single-button dialog showing a title, a message and a button label that defaults to 确定.
 * The three strings go through the arguments and are set directly on the binding in init. The
 * button dismisses the dialog, then calls the optional OneButtonClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogOneButtonBinding

class OneButtonDialog : BaseDialog<DialogOneButtonBinding>() {

    companion object {
        fun newInstance(
            title: String, content: String,
            buttonText: String = "确定"
        ): OneButtonDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putString("buttonText", buttonText)

            val fragment = OneButtonDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_one_button
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    private var clickListener: OneButtonClickListener? = null
    fun setClickListener(l: OneButtonClickListener?) { clickListener = l }

    override fun init() {
        // The non-null assertions rely on newInstance having put all three keys.
        arguments?.let {
            dataBinding.titleText = it.getString("title")!!
            dataBinding.contentText = it.getString("content")!!
            dataBinding.buttonText = it.getString("buttonText")!!
        }

        dataBinding.tvButton.setOnClickListener {
            dismiss()
            clickListener?.onButtonClick()
        }
    }

    /**
     * Notified once per button tap, after dismissal.
     */
    interface OneButtonClickListener {
        fun onButtonClick()
    }
}

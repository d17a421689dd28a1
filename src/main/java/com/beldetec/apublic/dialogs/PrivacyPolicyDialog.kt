/*
 * Shows a non-cancelable, centered consent dialog whose body text, taken from the layout, is
 * rewritten so two bracketed markers become colored links that open CommonWebActivity with a title
 * and a page address. init wires the exit and agree buttons, then locates each marker with
 * textIndexArray. It attaches a click span and a color span over each marker's range and puts the
 * styled text back into tvContent. Agreement is only reported through onClickAgreeListener; the
 * dialog does not close itself.
 */
package com.beldetec.apublic.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogPrivacyPolicyBinding
import com.beldetec.apublic.modules.web.CommonWebActivity
import com.beldetec.apublic.utils.POLICY_URL

class PrivacyPolicyDialog : BaseDialog<DialogPrivacyPolicyBinding>() {

    companion object {
        fun newInstance(): PrivacyPolicyDialog {
            return PrivacyPolicyDialog().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Set by the host before the agree button is tapped; when it is null, tapping agree does
     * nothing.
     */
    var onClickAgreeListener: OnClickAgreeListener? = null

    override fun init() {

        // Blocks back presses and outside taps, so the only ways out are finishing the activity or
        // whatever the agree listener does.
        this.isCancelable = false

        dataBinding.tvExit.setOnClickListener {
            requireActivity().finish()
        }

        dataBinding.tvNext.setOnClickListener {
            onClickAgreeListener?.onAgree()
        }

        // The markers are searched for in the layout's own text, so that text must contain both of
        // them.
        val text = dataBinding.tvContent.text.toString()

        val protocolStr = "《用户协议》"
        val protocolLocations: IntArray = textIndexArray(text, protocolStr)
        val priPolicyStr = "《隐私政策》"
        val priPolicyLocations: IntArray = textIndexArray(text, priPolicyStr)
        val spannableString = SpannableString(text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val options = CommonWebActivity.Options()
                options.title = "用户协议"
                options.loadUrl = "http://portal.example/webh5/userAgr.html"
                CommonWebActivity.startActivity(requireActivity(), options)
            }
        }, protocolLocations[0], protocolLocations[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#2196F3")),
            protocolLocations[0],
            protocolLocations[1],
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val options = CommonWebActivity.Options()
                options.title = "隐私政策"
                options.loadUrl = POLICY_URL
                CommonWebActivity.startActivity(requireActivity(), options)
            }
        }, priPolicyLocations[0], priPolicyLocations[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#2196F3")),
            priPolicyLocations[0],
            priPolicyLocations[1],
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        dataBinding.tvContent.text = spannableString
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the start and the exclusive end of the first match, as setSpan expects; a
     * six-character marker starting at index 10 gives [10, 16]. With no match, indexOf yields -1
     * as the start.
     */
    fun textIndexArray(content: String, optionText: String): IntArray {
        val startIndex = content.indexOf(optionText)
        return intArrayOf(startIndex, startIndex + optionText.length)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}

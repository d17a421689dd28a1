/*
 * Shows a centred message dialog that touches outside it cannot close. newInstance packs the texts
 * and an optional image resource into the arguments Bundle. init reads them into a
 * DialogMessageEntity bound to the layout and hides the parts that are empty or zero. Both buttons
 * dismiss the dialog and then notify the ComDialogClickListener, which either setter may supply.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogCommonMessageBinding

class ComMessageDialog : BaseDialog<DialogCommonMessageBinding>() {

    /**
     * Filled from the arguments in init and handed to the layout as dataBinding.entity, so the
     * texts appear through data binding.
     */
    private val messageEntity = DialogMessageEntity()

    private var clickListener: ComDialogClickListener? = null
    fun setClickListener(l: ComDialogClickListener?) { clickListener = l }

    protected override fun layoutId(): Int {
        return R.layout.dialog_common_message
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    protected override fun init() {
        dialog!!.setCanceledOnTouchOutside(false)
        arguments?.let {
            // Each getString is forced non-null, so all four keys must be present; newInstance
            // always puts them.
            messageEntity.content = it.getString("content")!!
            messageEntity.leftText = it.getString("leftText")!!
            messageEntity.rightText = it.getString("rightText")!!
            messageEntity.content2 = it.getString("content2")!!
            imgRes = it.getInt("res")
            dataBinding.entity = messageEntity
        }
        // content2 defaults to "", so by default the second text line is removed.
        if (TextUtils.isEmpty(messageEntity.content2)) {
            dataBinding.tvContent2.visibility = View.GONE
        }
        // The res argument defaults to 0, which hides the top image.
        if (imgRes == 0) {
            dataBinding.ivTop.visibility = View.GONE
        } else {
            dataBinding.ivTop.setImageResource(imgRes)
        }
        // An empty leftText leaves only the confirm button, and hiding the space too keeps it from
        // being offset by an empty gap.
        if (TextUtils.isEmpty(messageEntity.leftText)) {
            dataBinding.tvCancel.visibility = View.GONE
            dataBinding.space.visibility = View.GONE
        }
        // The dialog is dismissed before the listener runs, so the callback may open another
        // dialog without this one still showing.
        dataBinding.tvCancel.setOnClickListener {
            dismiss()
            clickListener?.onClickLeft()
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
            clickListener?.onClickRight()
        }
    }

    /**
     * Set from the "res" argument in init; any value other than 0 is used as an image resource id.
     */
    var imgRes: Int = 0
    /**
     * Does the same as setClickListener but returns this, so a call like
     * newInstance(...).setClickListener_2(l) can be chained.
     */
    fun setClickListener_2(listener: ComDialogClickListener): ComMessageDialog {
        clickListener = listener
        return this
    }

    companion object {

        fun newInstance(
            content: String = "内容",
            leftText: String = "取消",
            rightText: String = "确定",
            content2: String = "",
            res: Int=0,
        ): ComMessageDialog {
            val dialog = ComMessageDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            bundle.putString("content2", content2)
            bundle.putString("leftText", leftText)
            bundle.putString("rightText", rightText)
            bundle.putInt("res",res)
            dialog.arguments = bundle
            return dialog
        }
    }
}

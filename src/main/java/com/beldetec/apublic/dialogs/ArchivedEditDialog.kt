/*
 * Shows a centered dialog with a text field for entering an archive name. `newInstance` puts the
 * labels, prefilled content and hint into the arguments, and init copies them into a
 * DialogMessageEntity bound to the layout. Confirm accepts only non-empty input and passes it to
 * the optional listener before dismissing. Cancel dismisses first and then notifies.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.DialogMessageEntity
import com.beldetec.apublic.databinding.DialogArchivedEditBinding

/**
 * 消息编辑弹出框
 */
class ArchivedEditDialog : BaseDialog<DialogArchivedEditBinding>(), View.OnClickListener {
    companion object {

        /**
         * The defaults give a "create archive" form. `tvCancel` becomes `leftText` and `tvConfirm`
         * becomes `rightText`.
         */
        fun newInstance(
            tvTitle: String? = "编辑档案信息",
            tvConfirm: String = "创建",
            tvCancel: String = "取消",
            content: String? = "",
            hint: String? = "档案名称"
        ): ArchivedEditDialog {
            val fragment = ArchivedEditDialog()
            val bundle = Bundle()
            bundle.putString("title", tvTitle)
            bundle.putString("leftText", tvCancel)
            bundle.putString("rightText", tvConfirm)
            bundle.putString("content", content)
            bundle.putString("hint", hint)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var clickListener: MessageDialogClickListener? = null
    fun setClickListener(l: MessageDialogClickListener?) { clickListener = l }

    /**
     * The single entity bound in init. The layout reads the title, button labels, prefilled
     * content and hint from it.
     */
    private val messageEntity: DialogMessageEntity = DialogMessageEntity()

    override fun layoutId(): Int {
        return R.layout.dialog_archived_edit
    }

    override fun init() {
        if (arguments != null) {
            // A missing title, content or hint falls back to "". The button labels use `!!`
            // because `newInstance` always stores non-null values for those keys.
            messageEntity.title = arguments!!.getString("title") ?: ""
            messageEntity.leftText = arguments!!.getString("leftText")!!
            messageEntity.rightText = arguments!!.getString("rightText")!!
            messageEntity.content = arguments!!.getString("content") ?: ""
            messageEntity.hint = arguments!!.getString("hint") ?: ""
        }
        dataBinding.listener = this
        dataBinding.entity = messageEntity
    }

    override fun isFullWidth(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any click is handled, including a cancel.
        SoftInputUtil.hideSoftInput(dataBinding.etContent)
        when (v?.id) {
            R.id.tvCancel -> {
                dismiss()
                if (clickListener != null) clickListener!!.onClickLeft()
            }
            R.id.tvConfirm -> {
                val content = dataBinding.etContent.text.toString()
                // An empty field shows a toast and keeps the dialog open. A name made only of
                // spaces passes, because `isEmpty` checks length only.
                if (TextUtils.isEmpty(content)) {
                    CommonToast.toast("请输入档案名称")
                    return
                }
                if (clickListener != null) clickListener!!.onClickRight(content)
                dismiss()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    interface MessageDialogClickListener {
        fun onClickLeft()
        fun onClickRight(content: String)
    }
}

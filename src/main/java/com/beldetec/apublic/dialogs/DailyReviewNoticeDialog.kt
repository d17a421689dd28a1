/*
 * Shows a centred notice dialog that touches outside it cannot close. Its notice text, button
 * label and title can each be replaced through newInstance arguments. Tapping the confirm button
 * only dismisses it. The companion also holds the Bundle keys and some fixed texts.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.DialogDailyReviewNoticeBinding

class DailyReviewNoticeDialog : BaseDialog<DialogDailyReviewNoticeBinding>() {

    companion object {
        /**
         * NOTICE, TXTCONFIRM and TITLE are the Bundle keys that newInstance writes and init reads.
         */
        const val NOTICE = "notice"
        const val CLASSTIPS_ADD = "请先 选择班级 或 具体学生 才能进行加分操作"
        const val CLASSTIPS_DEDUCTION = "请先 选择班级 或 具体学生 才能进行扣分操作"
        const val CONFIR_ADD = "加分"
        const val CONFIR_DEDUCTION = "扣分"
        const val TXTCONFIRM = "txtConfirm"
        const val TITLE = "txtTitle"
        fun newInstance(
            notice: String = "",
            txtConfirm: String = "",
            title: String = ""
        ): DailyReviewNoticeDialog {
            val args = Bundle()
            // The Bundle is attached before it is filled. This works because the fragment keeps
            // the same Bundle object, so the later puts are still seen.
            val fragment = DailyReviewNoticeDialog().apply {
                arguments = args
            }
            args.putString(NOTICE, notice)
            args.putString(TXTCONFIRM, txtConfirm)
            args.putString(TITLE, title)
            return fragment
        }
    }

    protected override fun layoutId(): Int {
        return R.layout.dialog_daily_review_notice
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    protected override fun init() {
        dialog!!.setCanceledOnTouchOutside(false)
        // newInstance always writes all three keys, defaulting each to "".
        val info = arguments?.getString(NOTICE).toString()
        val txtConfirm = arguments?.getString(TXTCONFIRM).toString()
        val title = arguments?.getString(TITLE).toString()
        // An empty value keeps the text already in the layout, so the caller changes only the
        // fields it passes.
        if (!TextUtils.isEmpty(info)) {
            dataBinding.dailyReviewTvNotice.setText(info)
        }
        if (!TextUtils.isEmpty(txtConfirm)) {
            dataBinding.tvConfirm.text = txtConfirm
        }
        if (!TextUtils.isEmpty(title)) {
            dataBinding.tvTitle.text = title
        }
        dataBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Shows a centred result dialog that displays a DailyEvalBody passed as a Serializable argument.
 * The layout gets the body and this dialog as its click listener, so button clicks arrive in
 * onSingleClick. Cancel posts ContinueEvent(false) and starts DailyReviewActivity. Continue and
 * complete are passed on to itemClickListener.
 */
package com.beldetec.apublic.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.ui.base.dialog.BaseDialog
import com.beldetec.android.ui.utils.OnSingleClickListener
import com.beldetec.apublic.beans.DailyEvalBody
import com.beldetec.apublic.databinding.DialogDailyReviewResultBinding
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.modules.dailyreview.DailyReviewActivity

class DailyReviewResultDialog : BaseDialog<DialogDailyReviewResultBinding>(), OnSingleClickListener {

    /**
     * If this is null, the continue and complete buttons do nothing.
     */
    var itemClickListener: DailyReviewDialogClickListener? = null

    companion object {

        fun newInstance(evalBody: DailyEvalBody): DailyReviewResultDialog {
            val args = Bundle()
            // Stored as Serializable, so DailyEvalBody must implement Serializable.
            args.putSerializable("body", evalBody)
            val fragment = DailyReviewResultDialog()
            fragment.arguments = args
            return fragment
        }
    }

    protected override fun layoutId(): Int {
        return com.beldetec.apublic.R.layout.dialog_daily_review_result
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    protected override fun init() {
        // requireArguments throws unless the dialog was made through newInstance or given
        // arguments some other way.
        val body = requireArguments().getSerializable("body") as DailyEvalBody
        dataBinding.entity = body
        dataBinding.listener = this
    }

    /**
     * No branch dismisses the dialog.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            com.beldetec.apublic.R.id.tvCancel -> {
                // The event is posted before the activity starts.
                EventBusMgr.post(ContinueEvent(false))
                DailyReviewActivity.start(requireContext())
            }
            com.beldetec.apublic.R.id.tvContinue -> {
                itemClickListener?.onContinueClick()
            }
            com.beldetec.apublic.R.id.tvComplete -> {
                itemClickListener?.onSaveClick()
            }
        }
    }

    interface DailyReviewDialogClickListener {
        fun onContinueClick()
        fun onSaveClick()
    }
}

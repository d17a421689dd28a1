/*
 * Shows the third step of a daily review: the preset score values of one evaluation item, plus a
 * footer for a custom score from 1 to 50 when the body's modifyType is non-zero. Picking a preset
 * row or tapping the footer root writes the value into the shared DailyEvalBody and opens a
 * DailyReviewResultDialog. That dialog's continue and save callbacks call saveEvalRecord with true
 * or false. A save result posts a ContinueEvent and starts DailyReviewActivity, while errors show
 * either a toast or a notice about the remaining score.
 */
package com.beldetec.apublic.modules.dailyreview.step

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldetec.android.base.event.event.EventBusMgr
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.network.beans.ResponseBean
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.DailyEvalBody
import com.beldetec.apublic.beans.EvalutionItemBean
import com.beldetec.apublic.databinding.HeaderEvalStep3Binding
import com.beldetec.apublic.databinding.LayoutAddAndReduceBinding
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.apublic.dialogs.DailyReviewNoticeDialog
import com.beldetec.apublic.dialogs.DailyReviewResultDialog
import com.beldetec.apublic.event.ContinueEvent
import com.beldetec.apublic.modules.dailyreview.DailyReviewActivity
import com.beldetec.apublic.utils.showToast

class DailyReviewStep3Activity :
    BaseModelActivity<DailyReviewStepViewModel, LayoutRefreshListToolbarBinding>(),
    DailyReviewResultDialog.DailyReviewDialogClickListener, View.OnClickListener {

    companion object {

        @JvmStatic
        fun start(context: Context, title: String?, itemBean: EvalutionItemBean, body: DailyEvalBody) {
            context.startActivity(
                Intent(context, DailyReviewStep3Activity::class.java).putExtra(
                    "itemBean", JsonUtil.moderToString(itemBean)
                ).putExtra("title", title).putExtra("body", body)
            )
        }
    }

    /**
     * Holds display strings only; the header and the optional footer are added around these rows
     * in initData.
     */
    private val mAdapter by lazy { AppBaseAdapter<String>(null, R.layout.item_eval_step3, false) }
    /**
     * Kept as a field so the error observer can dismiss the dialog that is open when the save
     * fails.
     */
    var confirmDialog: DailyReviewResultDialog? = null
    /**
     * Read once from the intent. Its modifyValue is overwritten before each dialog opens, and this
     * same instance is passed to saveEvalRecord.
     */
    private lateinit var evalBody: DailyEvalBody
    /**
     * Initialized only when modifyType is non-zero. onClick reads it and is registered only as
     * this footer's listener.
     */
    private lateinit var footerBinding: LayoutAddAndReduceBinding
    override fun layoutId() =
        R.layout.layout_refresh_list_toolbar

    override fun initData() {
        super.initData()
        val title = intent.getStringExtra("itemBean")
        val defaultTitle = intent.getStringExtra("title")
        titleBean.setTitle(defaultTitle)
        val itemBean = JsonUtil.strToModel(title, EvalutionItemBean::class.java)

        // The cast throws if the body extra is missing, so start must always be used to open this
        // screen.
        evalBody = intent.getSerializableExtra("body") as DailyEvalBody
        binding.llParent.setBackgroundResource(R.color.lineColor2)
        binding.refreshView.isEnabled = false
        binding.recycler.setBackgroundColor(Color.parseColor("#00000000"))
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(15f, 10f)
        )
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter
        val headerBinding = HeaderEvalStep3Binding.inflate(
            LayoutInflater.from(this)
        )
        headerBinding.entity = itemBean
        mAdapter.addHeaderView(headerBinding.root)
        // The custom-score footer is added only for a non-zero modifyType.
        if (evalBody.modifyType != 0) {
            footerBinding = LayoutAddAndReduceBinding.inflate(
                LayoutInflater.from(this)
            )
            footerBinding.listener = this
            footerBinding.tvTitle.text = StringBuilder("自定义").append(if (evalBody.modifyType == 0) "扣" else "加").append("分数").toString()
            footerBinding.etNumber.apply {
                addTextChangedListener(object : TextWatcher {
                    // Clamps the typed value: "75" becomes "50" and "0" becomes "1", while empty
                    // text is left alone. setText fires this watcher again, and the second pass
                    // sees an in-range value and only moves the cursor to the end.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().isEmpty()) {
                            return
                        }
                        val number = s.toString().toInt()
                        if (number > 50) {
                            footerBinding.etNumber.setText("50")
                        }
                        if (number < 1) {
                            footerBinding.etNumber.setText("1")
                        }
                        footerBinding.etNumber.setSelection(footerBinding.etNumber.text.length)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit
                })
            }

            mAdapter.addFooterView(footerBinding.root)
        }
        // raw score values; the adapter shows them with a prefix and unit
        val scoreList = itemBean?.scores?.split(",")?.toMutableList()
        // With scores "5,10", modifyType 0 gives "扣5分" and "扣10分". Any other modifyType gives
        // "加5分" and "加10分".
        val listData = scoreList?.map {
            "${if (evalBody.modifyType == 0) "扣" else "加"}${it}分"
        }?.toMutableList()
        mAdapter.setNewInstance(listData)
        // The raw score at the clicked position goes into modifyValue, not the display string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val score = scoreList!![position]
            evalBody.modifyValue = score
            confirmDialog = DailyReviewResultDialog.newInstance(evalBody)
            confirmDialog!!.itemClickListener = this
            confirmDialog!!.show(supportFragmentManager, DailyReviewResultDialog::class.java.simpleName)
        }
    }

    override fun initObserver() {
        // A successful save hands the result on through the event bus and returns to
        // DailyReviewActivity.
        viewModel.saveResultLiveData.observe(this) {
            EventBusMgr.post(ContinueEvent(it))
            DailyReviewActivity.start(this)
        }

        viewModel.initError(this) {
            hideLoading()
            it as ResponseBean<*>
            // Code 400 only shows the message. Any other error closes the result dialog and treats
            // msg as the item's remaining score in the notice.
            if (it.code == 400) {
                it.msg.showToast()
            } else {
                confirmDialog?.dismiss()
                DailyReviewNoticeDialog.newInstance(
                    "该项剩余分数：${it.msg}\n请调整扣分的分值或取消扣分",
                    "返回",
                    "分数不足"
                )
                    .show(supportFragmentManager, DailyReviewNoticeDialog::class.java.simpleName)
            }
        }
        viewModel.initLoading(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun onContinueClick() {
        // The flag passed to saveEvalRecord is the only difference between continuing and saving.
        viewModel.saveEvalRecord(evalBody, true)
    }

    override fun onSaveClick() {
        viewModel.saveEvalRecord(evalBody, false)
    }

    override fun onClick(v: View?) {
        // Empty input is reset to 1 and the click is dropped, including a tap on ll_root.
        if (footerBinding.etNumber.text.toString().isEmpty()) {
            footerBinding.etNumber.setText("1")
            return
        }
        val number = footerBinding.etNumber.text.toString().toInt()
        when (v?.id) {
            // The buttons keep the same 1 to 50 range as the text watcher; a press at either bound
            // does nothing.
            R.id.iv_add -> {
                if (number >= 50) {
                    return
                }
                footerBinding.etNumber.setText((number + 1).toString())
            }

            R.id.iv_reduce -> {
                if (number <= 1) {
                    return
                }
                footerBinding.etNumber.setText((number - 1).toString())
            }

            // Submits the custom number through the same dialog flow as a preset row.
            R.id.ll_root -> {
                evalBody.modifyValue = number.toString()
                confirmDialog = DailyReviewResultDialog.newInstance(evalBody)
                confirmDialog!!.itemClickListener = this
                confirmDialog!!.show(supportFragmentManager, DailyReviewResultDialog::class.java.simpleName)
            }
        }
    }
}

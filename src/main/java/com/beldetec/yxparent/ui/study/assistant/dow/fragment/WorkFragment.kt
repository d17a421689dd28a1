/*
 * Shows one question, with its HTML title in a header web view and its options in a list, and
 * reports the option the user taps to the host DoWorkActivity. The question arrives as a JSON
 * string under the "model" argument set by newInstance, and onViewCreated parses it back into
 * detailBean before it builds the list. The chosen option's data index is kept in current, which
 * WorkContentAdapter reads on each rebind to highlight that row, and hasAnswer becomes true after
 * the first choice.
 */
package com.beldetec.yxparent.ui.study.assistant.dow.fragment

import android.os.Bundle
import android.view.View
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkContentBean
import com.beldetec.yxparent.databinding.FragmentAssistantWorkBinding
import com.beldetec.yxparent.ui.study.assistant.dow.DoWorkActivity
import com.beldetec.yxparent.utils.StringParseUtil
import com.tencent.smtt.sdk.WebView

class WorkFragment : BaseModelFragment<WorkViewModel, FragmentAssistantWorkBinding>() {

    var detailBean: AssistantWorkContentBean? = null
    var hasAnswer = false
    /**
     * Holds -1 while nothing is chosen; no row's index equals -1, so no row is highlighted.
     */
    var current = -1

    private val contentAdapter: WorkContentAdapter by lazy { WorkContentAdapter(this) }

    fun isHasAnswer() = hasAnswer

    override fun layoutId() = R.layout.fragment_assistant_work

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without the bundle that newInstance sets.
        val detail = arguments!!.getString("model")
        detailBean = JsonUtil.strToModel(detail, AssistantWorkContentBean::class.java)

        binding.recycler.adapter = contentAdapter
        // The header takes adapter position 0, which shifts every option row down by one.
        contentAdapter.addHeaderView(headerView)

        if (detailBean != null) {
            contentAdapter.setNewInstance(detailBean?.itemList?.toMutableList())
        }

        // 选择答案
        contentAdapter.setOnItemClickListener { _, _, position ->
            current = position
            getAnswer(position)
            // A full refresh re-runs convert on every row, so the old choice loses its highlight
            // and the new one gains it.
            contentAdapter.notifyDataSetChanged()
        }
        contentAdapter.setOnItemChildClickListener { _, _, position ->
            current = position
            getAnswer(position)
            contentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取答案
     */
    private fun getAnswer(position: Int) {
        hasAnswer = true
        // Position is the 0-based data index, so adding one gives the same tag the row shows; for
        // example, the first option is position 0 and gets getAnswerTag(1).
        val answerTag = StringParseUtil.getAnswerTag(position + 1)
        // Nothing is reported when subjectId is null, and the cast expects the host to be
        // DoWorkActivity.
        detailBean?.subjectId?.let {
            (context as DoWorkActivity?)?.addAnswer(it, answerTag)
        }
    }

    /**
     * Each read inflates a new view, reusing the option row layout with its tag label hidden.
     */
    private val headerView: View
        get() {
            val view = View.inflate(context, R.layout.item_assistant_work_content, null)
            val webView = view.findViewById<WebView>(R.id.webView)
            val tvAnswerTag = view.findViewById<View>(R.id.tvAnswerTag)
            tvAnswerTag.visibility = View.GONE
            // detailBean is parsed before onViewCreated asks for the header, so the title is set
            // by this point.
            webView.loadDataWithBaseURL("", detailBean?.title, "text/html", "utf-8", null)
            return view
        }

    companion object {

        fun newInstance(detailModel: AssistantWorkContentBean): WorkFragment {
            val bundle = Bundle().apply {
                putString("model", JsonUtil.moderToString(detailModel))
            }
            return WorkFragment().apply {
                arguments = bundle
            }
        }
    }
}

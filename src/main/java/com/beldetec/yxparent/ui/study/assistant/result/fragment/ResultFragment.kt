/*
 * Displays one subject's result. newInstance stores the content bean as a JSON string in the
 * fragment arguments, and onViewCreated parses it back, binds it to the layout, and loads two web
 * views: one with the option HTML built by ResultViewModel and one with the bean's analysis text.
 */
package com.beldetec.yxparent.ui.study.assistant.result.fragment

import android.os.Bundle
import android.view.View
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.utils.BindAdapter
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.AssistantWorkContentBean
import com.beldetec.yxparent.databinding.FragmentAssistantWorkResultBinding

class ResultFragment : BaseModelFragment<ResultViewModel, FragmentAssistantWorkResultBinding>() {

    var contentModel: AssistantWorkContentBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is force-unwrapped, so the fragment must be created through newInstance.
        // Because the bean is re-parsed from the bundle on every view creation, it also comes back
        // after the fragment is recreated.
        contentModel = JsonUtil.strToModel(arguments!!.getString("contentModel"), AssistantWorkContentBean::class.java)
        binding.setEntity(contentModel)
        // getData returns null when the bean failed to parse, and that null is passed on to the
        // web view loader.
        val data = viewModel.getData(contentModel)
        BindAdapter.loadHtmlText(binding.webView, data, 0)
        BindAdapter.loadHtmlText(binding.webAnalysis, contentModel?.analysis, 0)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_assistant_work_result
    }

    companion object {
        fun newInstance(contentModel: AssistantWorkContentBean): ResultFragment {
            val bundle = Bundle()
            // The bean is stored as a string rather than as an object, so it must survive a round
            // trip through JsonUtil.
            bundle.putString("contentModel", JsonUtil.moderToString(contentModel))
            val fragment = ResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Renders the introduction tab: it rebuilds the course bean from the JSON string that newInstance
 * stored under the "item" argument, binds it, tints the class-type label and shows the bean's HTML
 * introduce text in a WebView.
 */
package com.beldetec.apublic.modules.course.detail.introduce.fragment

import android.os.Bundle
import android.view.View
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.utils.GradientDrawableHelper
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.KeHomeBean
import com.beldetec.apublic.databinding.KeFragmentIntroduceBinding

class IntroduceFragment : BaseModelFragment<IntroduceViewModel, KeFragmentIntroduceBinding>() {

    companion object {
        fun newInstance(item: KeHomeBean?): IntroduceFragment {
            val bundle = Bundle()
            val fragment = IntroduceFragment()
            bundle.putString("item", JsonUtil.moderToString(item))
            fragment.arguments = bundle
            return fragment
        }
    }

    var item: KeHomeBean?=null
    override fun layoutId(): Int {
        return R.layout.ke_fragment_introduce
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must come from newInstance; without them the !! throws.
        val string = arguments!!.getString("item")
        item = JsonUtil.strToModel(string, KeHomeBean::class.java)
        binding.entity = item

        // Rounded 2dp background filled with the bean's color.
        GradientDrawableHelper.with(binding.tvClassType)
            .setCornerRadius(DimensionUtil.dip2px(2f)).setColor(item?.color)
        // Adds a style attribute to every <img tag so images fill the WebView's width; a null bean
        // or introduce leaves content null.
        val content = item?.introduce?.replace("<img",
            "<img style=\"display:        ;width:100%;\""
        )

        binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)

    }
}

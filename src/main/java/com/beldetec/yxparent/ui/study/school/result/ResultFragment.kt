/*
 * Shows one school work result image and opens it full screen when it is tapped. newInstance
 * stores the path and the review bean, serialized to JSON, in the arguments. onViewCreated reads
 * both back, falls back to the review's filename when the path is empty, and loads the image link.
 * onClick reuses that resolved path to start ImageActivity with a one-item list.
 */
package com.beldetec.yxparent.ui.study.school.result

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.image.util.loadImage
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.modules.image.ImageActivity
import com.beldetec.im.utils.ImagePathHelper
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.SchoolWorkDetailBean
import com.beldetec.yxparent.databinding.FragmentSchoolWorkResultBinding

class ResultFragment :
    BaseModelFragment<SchoolWorkResultViewModel, FragmentSchoolWorkResultBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance(path: String?, reviewBean: SchoolWorkDetailBean.ReviewBean?) = ResultFragment().apply {
            val bundle = Bundle()
            bundle.putString("reviewBean", JsonUtil.moderToString(reviewBean))
            bundle.putString("path", path)
            this.arguments = bundle
        }
    }

    var path: String? = null
    var reviewBean: SchoolWorkDetailBean.ReviewBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = this
        // Arguments must have been set, as newInstance does, because the !! fails for a fragment
        // created without them.
        path = arguments!!.getString("path")
        reviewBean = JsonUtil.strToModel(
            arguments!!.getString("reviewBean"),
            SchoolWorkDetailBean.ReviewBean::class.java
        )
        // A null or empty path is replaced by the review's filename, and it stays null when
        // reviewBean is null.
        if(TextUtils.isEmpty(path)) {
            path = reviewBean?.filename
        }
        binding.ivImage.loadImage(ImagePathHelper.getImageLink(path), -1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivImage -> {
                val list = arrayListOf<String>()
                list.add(ImagePathHelper.getImageLink(path))
                // context!! throws if the fragment is detached when the tap arrives, and position
                // 0 selects the only entry in the list.
                ImageActivity.startActivity(context!!, list, position = 0)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_school_work_result
    }


}

/*
 * Runs the study tab: it supplies the study layout, registers itself as the binding's click
 * listener and opens the work record screen when tvWorkHistory is tapped.
 */
package com.beldetec.yxparent.ui.main.fragment.study

import android.os.Bundle
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.FragmentStudyLayoutBinding
import com.beldetec.yxparent.ui.study.record.WorkRecordActivity

class StudyFragment : BaseModelFragment<StudyViewModel, FragmentStudyLayoutBinding>(), View.OnClickListener {

    override fun layoutId(): Int {
        return R.layout.fragment_study_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The layout's click bindings reach onClick through this listener; without it tapping
            // tvWorkHistory does nothing.
            listener = this@StudyFragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvWorkHistory -> {
                // context!! throws if the fragment is detached when the click arrives.
                WorkRecordActivity.startActivity(context!!)
            }
        }
    }
}

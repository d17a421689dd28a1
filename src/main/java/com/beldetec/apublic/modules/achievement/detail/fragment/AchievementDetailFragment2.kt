/*
 * Shows score statistics for one exam. The exam id and full score arrive as fragment arguments,
 * and loadData asks the view model for segment statistics. The observer then fills a colored
 * legend list and a pie chart from the result. A missing or empty result shows the no-data text
 * instead.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import android.os.Bundle
import android.view.View
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.FragmentAchievementDetail2Binding
import com.beldetec.apublic.utils.AchievementScoreUtil

class AchievementDetailFragment2 : BaseModelFragment<AchievementDetailViewModel, FragmentAchievementDetail2Binding>() {

    var examInfoId: String? = null

    var examScore: Int = 0

    override fun layoutId(): Int {
        return R.layout.fragment_achievement_detail2
    }

    private val achievementAdapter by lazy {
        AchievementStaticsAdapter(R.layout.item_achievement_statics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        examInfoId = arguments?.getString("examInfoId")
        // getInt yields 0 for a missing key, so this 100 fallback only applies when there are no
        // arguments at all; the next line handles the missing-key case.
        val score = arguments?.getInt("examScore") ?: 100
        // Non-positive scores become 100: a stored 0 gives 100, while 80 stays 80.
        examScore = if (score > 0) score else 100
        binding.rvStatics.adapter = achievementAdapter
    }

    override fun loadData() {
        super.loadData()
        // Both values come from the fields set in onViewCreated, and the id may be null.
        viewModel.getScoreFromExamInfoStatics(examInfoId, examScore)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.achievementDetailStatics.observe(this, { staticsBean ->
            if (staticsBean == null || staticsBean.allSegments.isNullOrEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                return@observe
            }
            binding.tvNoData.visibility = View.GONE
            staticsBean.allSegments!!.iterator().forEach { _ ->
                achievementAdapter.setNewInstance(AchievementScoreUtil.getScoreColorData(staticsBean.allSegments!!).toMutableList())
                viewModel.showPieChart(
                    binding.pieChart,
                    AchievementScoreUtil.getScoreData(staticsBean.num, staticsBean.allSegments!!)
                )
            }
        })
    }
    companion object {
        /**
         * Stores both values under the same keys that onViewCreated reads back.
         */
        fun newInstance(
            examInfoId: String?,
            examScore: Int
        ): AchievementDetailFragment2 {
            val fragment = AchievementDetailFragment2()
            val bundle = Bundle()
            bundle.putString("examInfoId", examInfoId)
            bundle.putInt("examScore", examScore)
            fragment.arguments = bundle
            return fragment
        }
    }

}

/*
 * Shows the score tab. The fragment reads the exam id and total points from its arguments, asks
 * its view model for the score list, and shows that list in a RecyclerView below an inflated
 * header. When the app is not the teacher variant, the entry whose code matches the current child
 * or user also fills the score and ranking text. The adapter reads totalPoints back from this
 * fragment to mark failing scores.
 */
package com.beldetec.apublic.modules.achievement.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.databinding.FragmentAchievementDetailBinding
import com.beldetec.apublic.databinding.LayoutAchievementScoreHeaderBinding
import com.beldetec.apublic.utils.UserCenter

class AchievementDetailFragment : BaseModelFragment<AchievementDetailViewModel, FragmentAchievementDetailBinding>() {

    companion object {

        /**
         * Arguments are stored under the same keys that onViewCreated reads back.
         */
        fun newInstance(examInfoId: String, totalPoints: Int): AchievementDetailFragment {
            val args = Bundle()
            val fragment = AchievementDetailFragment()
            args.putString("examInfoId", examInfoId)
            args.putInt("totalPoints", totalPoints)
            fragment.arguments = args

            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_achievement_detail
    }

    var examInfoId: String? = null
    var totalPoints: Int = 0

    private val achievementDetailAdapter by lazy {
        AchievementDetailScoreAdapter(this, R.layout.item_achievement_detail_score)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        examInfoId = arguments?.getString("examInfoId")
        // Missing arguments fall back to 100 total points, which puts the adapter's fail line at
        // 60.
        totalPoints = arguments?.getInt("totalPoints", 100) ?: 100


        binding.rvGrade.adapter = achievementDetailAdapter
        // The header is added once per view creation, ahead of the list items.
        achievementDetailAdapter.addHeaderView(getHeadView())

    }

    override fun loadData() {
        super.loadData()

        viewModel.getScoreFromExamInfoId(examInfoId)
    }

    private fun getHeadView(): View {
        val view = LayoutInflater.from(curContext).inflate(R.layout.layout_achievement_score_header, null)
        // If binding returns null, the plain inflated view is used as the header.
        return DataBindingUtil.bind<LayoutAchievementScoreHeaderBinding>(view)?.root ?: view
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.achievementDetailScore.observe(this) {


            // Teacher builds skip the personal summary and only show the list.
            if (!it.isNullOrEmpty() && VideoCacheHelper.APP_TYPE != VideoCacheHelper.APP_TYPE_TEACHER) {
                // The first entry matching either the child's code or the user's own code wins,
                // and the loop stops there.
                for (item in it) {

                    //查看自己的成绩
                    if (UserCenter.getChildInfoBeanInfo()?.childCode?.equals(item.code) == true
                        || UserCenter.getUserInfo()?.code?.equals(item.code) == true
                    ) {

                        // A trailing ".0" is dropped, so a score of 90.0 shows as "分数：90" while
                        // 90.5 stays as it is.
                        val score = ("分数：" + item.score).removeSuffix(".0")

                        binding.tvScore.text = score
                        binding.tvPosition.text = "排名：" + item.ranking

                        break
                    }
                }
            }

            // The list is replaced on every emission, including null or empty ones.
            achievementDetailAdapter.setNewInstance(it)
        }
    }
}

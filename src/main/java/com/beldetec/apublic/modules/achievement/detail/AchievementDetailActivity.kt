/*
 * Shows the result detail for one exam. The exam id arrives as an intent extra or a URI query
 * parameter and is passed to the view model. The bean the view model posts back either opens an
 * error page or fills a three-tab pager along with the title, publish-time and answer-time text.
 * The view model marks a successful response with questCode "200", and any other code is treated
 * as a failure, so both classes must agree on that marker.
 */
package com.beldetec.apublic.modules.achievement.detail

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.beldetec.android.ui.base.fragment.BaseFragment

import com.beldetec.android.base.ext.changeTextColor
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.AchievementBean
import com.beldetec.apublic.databinding.AcAchievementDetailBinding
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment2
import com.beldetec.apublic.modules.achievement.detail.fragment.AchievementDetailFragment3

/**
 * 成绩详情
 */
class AchievementDetailActivity : BaseModelActivity<AchievementDetailViewModel, AcAchievementDetailBinding>() {

    companion object {

        /**
         * Open the screen through this helper so the id is stored under the "examInfoId" key that
         * initData reads back.
         */
        fun startActivity(context: Context, examInfoId: String) {
            val intent = Intent(context, AchievementDetailActivity::class.java)
            intent.putExtra("examInfoId", examInfoId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.ac_achievement_detail
    }

    /**
     * Filled in initData; it stays null when neither the extra nor the URI carries an id, and that
     * null is then sent with the request.
     */
    var examInfoId: String? = ""

    override fun initData() {
        super.initData()

        titleBean.title = "成绩详情"
        // The extra takes priority; the query parameter is only read when no extra is present,
        // which lets the screen also be opened from a URI.
        examInfoId = intent.getStringExtra("examInfoId") ?: intent.data?.getQueryParameter("examInfoId")

        viewModel.getAchievementDetail(examInfoId)
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.achievementDetail.observe(this) {
            // A null value is skipped entirely, so the screen keeps whatever state it already
            // shows.
            it?.run {

                if ("200" != questCode) {
                    //请求失败时显示错误页

                    binding.errorLayout.errorLayout.visibility = View.VISIBLE

                    binding.errorLayout.errorLayout.findViewById<TextView>(R.id.tvEmptyText)?.run {
                        // The server message is preferred; the string resource is only used when
                        // msg is null.
                        text = msg ?: getString(R.string.achievement_remove)
                    }
                    binding.errorLayout.errorLayout.findViewById<ImageView>(R.id.ivEmptyImage)?.run {
                        setImageResource(R.drawable.empty_pic_no_content)
                    }
                } else {
                    binding.errorLayout.errorLayout.visibility = View.GONE

                    // The app bar only becomes visible after a successful load.
                    binding.appBarLayout.visibility = View.VISIBLE

                    setData(this)
                }
            }
        }
    }

    private fun setData(achievement: AchievementBean) {

        val titles = arrayOf("分数", "统计", "详情")

        val mFragments = ArrayList<BaseFragment>()

        mFragments.add(AchievementDetailFragment.newInstance(achievement.examInfoId.toString(), achievement.totalPoints))
        mFragments.add(AchievementDetailFragment2.newInstance(achievement.examInfoId.toString(), achievement.totalPoints))
        mFragments.add(AchievementDetailFragment3.newInstance(achievement))

        binding.viewPager.adapter = BaseFragmentPageAdapter(supportFragmentManager, titles, mFragments)
        // The limit equals the three titles, so every page stays in memory once it has been
        // created.
        binding.viewPager.offscreenPageLimit = titles.size

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        //标题中到“】”为止的部分使用主题色
        val title = String.format(
            getString(R.string.achievement_lesson),
            achievement.schoolLessonName,
            achievement.examTypeName,
            achievement.examName
        )
        // With no "】" in the title, indexOf returns -1 and end becomes 0, so the colored range is
        // empty; with "】" at index 5, end is 6 and characters 0 to 5 get the primary color.
        val end = title.indexOf("】") + 1
        binding.tvAchievementTitle.text = changeTextColor(title, resources.getColor(R.color.colorPrimary), 0, end)

        // The publisher is only named when present; otherwise a format that takes just the date is
        // used.
        if (TextUtils.isEmpty(achievement.publisher)) {
            binding.tvAchievementTime.text = String.format(
                getString(R.string.achievement_lesson_time2),
                achievement.publishedResultsDate
            )
        } else {
            binding.tvAchievementTime.text = String.format(
                getString(R.string.achievement_lesson_time),
                achievement.publisher,
                achievement.publishedResultsDate
            )
        }

        // TextUtils.isEmpty is true for both null and "", so either case shows "-".
        val examDate = if (TextUtils.isEmpty(achievement.examDate)) "-" else achievement.examDate

        binding.tvAnswerTime.text = String.format(
            getString(R.string.achievement_answer_time),
            examDate
        )
    }

}

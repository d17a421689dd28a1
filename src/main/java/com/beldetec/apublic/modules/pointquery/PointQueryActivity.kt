/*
 * Shows a point total and four tabbed point-record lists, either for the logged-in user or, when
 * the client is a parent, for the stored child. initData runs initTitle before initTab because
 * initTitle resolves the id that every tab fragment and the score request use. loadData requests
 * the point detail and writes the returned score into tvScore.
 */
package com.beldetec.apublic.modules.pointquery

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.databinding.ActivityPointQueryBinding
import com.beldetec.apublic.utils.ClientHelper
import com.beldetec.apublic.utils.UserCenter
import com.gyf.immersionbar.ImmersionBar

/** 积分查询 */
class PointQueryActivity : BaseModelActivity<PointqueryViewModel, ActivityPointQueryBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PointQueryActivity::class.java))
        }
    }

    /**
     * The id stays 0 when no id string is available, and a non-numeric string makes toInt throw.
     */
    private var id = 0
    private val fragmentList: MutableList<BaseFragment> = ArrayList()
    private val tabTitleList = arrayOf("全部", "奖励", "扣分", "消费")

    override fun layoutId() = R.layout.activity_point_query

    override fun enableInitStatusBar(): Boolean {
        return false
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).apply {
            titleBar(binding!!.llTop)
        }.init()
        initTitle()
        initTab()
        loadData()
    }

    private fun initTitle() {

        // The parent check chooses the title text and is also passed to the layout's isParent
        // binding variable.
        binding!!.toolbarTvTitle.text = if (ClientHelper.isParent()) "学生积分" else "我的积分"
        binding!!.isParent = ClientHelper.isParent()
        if (ClientHelper.isParent()) {
            val childInfoBeanInfo = UserCenter.getChildInfoBeanInfo()
            if (childInfoBeanInfo != null) {
                if (!TextUtils.isEmpty(childInfoBeanInfo.childId)) {
                    id = childInfoBeanInfo.childId.toInt()
                }
            }
        } else {
            val userInfoBean = UserCenter.getUserId()
            if (userInfoBean != null) {
                if (!TextUtils.isEmpty(userInfoBean)) {
                    id = userInfoBean.toInt()
                }
            }
        }

        binding?.toolbarIvBack?.setOnClickListener {
            onBackPressed()
        }

        binding?.tvPoint?.setOnClickListener {
            PointExchangeActivity.start(this)
        }
        // tvPoint text is cleared only for non-parents, while its click handler is set in both
        // cases.
        if (!ClientHelper.isParent()) {
            binding?.tvPoint?.text = ""
        }
    }

    private fun initTab() {
        // One fragment is made per title, with the tab index as the second argument, so the
        // fragments line up with the four titles.
        for (i in 0..tabTitleList.size - 1) {
            fragmentList.add(MyPointFragment.newInstance(id, i))
        }
        // Setting the limit to the page count keeps all four fragments alive while swiping.
        binding!!.viewPager.offscreenPageLimit = fragmentList.size
        val fragmentAdapter =
                BaseFragmentPageAdapter(supportFragmentManager, tabTitleList, fragmentList)
        binding!!.viewPager.adapter = fragmentAdapter
        binding!!.sTab.setViewPager(binding!!.viewPager)
    }

    fun loadData() {

        viewModel!!.getStudentPointDetail(id, 0)

        // loadData is called once, from initData, and each call registers another observer on the
        // same LiveData.
        viewModel!!.studentDetailLiveData.observe(this) {
            binding!!.tvScore.text = it.score.toString()
        }
    }
}

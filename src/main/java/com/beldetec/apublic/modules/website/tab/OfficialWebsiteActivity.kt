/*
 * Opens a tabbed pager of news lists for one of three content types, chosen by the mType extra.
 * initData sets the title from that type. It then builds the tabs from a JSON label list passed in
 * by start, or from labels fetched through the view model when that extra is empty or the text
 * "null". showFragment turns each label into a tab title and a tab fragment at the same index, so
 * the pager and the tab strip stay aligned.
 */
package com.beldetec.apublic.modules.website.tab

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.beldetec.android.ui.base.fragment.BaseFragment
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.android.ui.base.adapters.BaseFragmentPageAdapter
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.WebsiteLabelBean
import com.beldetec.apublic.databinding.AcOfficialWebsiteBinding

class OfficialWebsiteActivity : BaseModelActivity<OfficialWebsiteViewModel, AcOfficialWebsiteBinding>() {

    override fun layoutId(): Int {
        return R.layout.ac_official_website
    }

    var mType = 0 //0微官网 1家长课堂 2 使用指南

    override fun initData() {
        super.initData()
        // Without the extra the type is 2, and that value also decides the title and which list
        // each tab fragment loads.
        mType = intent.getIntExtra("mType", 2)
        titleBean.title =
                when (mType) {
                    1 -> "家长课堂"
                    2 -> "使用指南"
                    else -> "微官网"
                }
        binding.titleEntity = titleBean
        val labels = intent.getStringExtra("dataList")
        // The literal text "null" is treated like a missing list, so a list that was serialized as
        // that text falls back to fetching labels.
        if (TextUtils.isEmpty(labels) || "null" == labels) {
            viewModel.getLabels()
            viewModel.labelsLiveData.observe(this) {
                // Fetched labels always open on the first tab, and a null labels field builds no
                // tabs.
                it.labels?.let { labels ->
                    showFragment(labels, 0)
                }
            }
        } else {
            // Labels passed in open on the position extra, or on tab 0 when the extra is absent.
            showFragment(
                JsonUtil.jsonToList(labels, WebsiteLabelBean.LabelsBean::class.java),
                intent.getIntExtra("position", 0)
            )
        }
    }

    private fun showFragment(it: List<WebsiteLabelBean.LabelsBean>, selectPage: Int) {
        val list = arrayListOf<BaseFragment>()
        val titles = arrayListOf<String>()
        it.forEach { label ->
            titles.add(label.name!!)
            list.add(
                OfficialWebsiteTabFragment.newInstance(
                    mType,
                    label.schoolBadgeNetLabelId
                )
            )
        }
        val pagerAdapter = BaseFragmentPageAdapter(supportFragmentManager, titles.toTypedArray(), list)
        binding.viewPager.adapter = pagerAdapter
        binding.sTab.setViewPager(binding.viewPager, titles.toTypedArray())
        // The same titles array feeds both the adapter and the tab strip, so the selected index
        // means the same page in both.
        binding.viewPager.setCurrentItem(selectPage, true)
    }


    companion object {

        fun start(
            context: Context, mType: Int,
            dataList: List<WebsiteLabelBean.LabelsBean>?,
            position: Int,
        ) {
            val intent = Intent(context, OfficialWebsiteActivity::class.java)
            intent.putExtra("dataList", JsonUtil.moderToString(dataList))
            intent.putExtra("position", position)
            intent.putExtra("mType", mType)
            context.startActivity(intent)
        }
    }
}

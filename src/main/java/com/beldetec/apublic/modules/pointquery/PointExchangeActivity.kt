/*
 * Shows the reward goods that can be exchanged for points, filtered by goods type and ordered by
 * one of four sort keys. initData wires the views and requests the type list, and the type-list
 * observer rebuilds typeList from the result. loadData sends the selected type id and sort id to
 * the view model, and its goods LiveData replaces the adapter contents. Two dropdowns write
 * curTypeIndex and curFilterIndex and then reload. onResume also reloads, so the goods list is
 * fetched again each time the screen resumes.
 */
package com.beldetec.apublic.modules.pointquery

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans
import com.beldetec.apublic.databinding.ActivityPointExchangeBinding
import com.beldetec.apublic.dialogs.RewardGoodTypePop
import com.gyf.immersionbar.ImmersionBar

class PointExchangeActivity :
        BaseModelActivity<PointqueryViewModel, ActivityPointExchangeBinding>() {

    /**
     * Each popup is built on its first tap and reused afterwards, and the index fields keep the
     * selection between openings.
     */
    var mFilterPop: RewardGoodTypePop? = null
    var mTypePop: RewardGoodTypePop? = null
    var curTypeIndex = 0
    var curFilterIndex = 0
    /**
     * Index 0 is always the all-types entry with id -1, which loadData sends as the string "-1".
     * The observer puts this entry back first when it refills the list.
     */
    private val typeList = mutableListOf(RewardGoodsTypeListBeans("全部类型", -1))
    val mAdapter: AppBaseAdapter<PointGoodsBean> by lazy {
        AppBaseAdapter(R.layout.item_point_exchange)
    }
    /**
     * The ids 0 to 3 here are sort keys, not goods type ids, and loadData sends the selected one
     * as its second argument.
     */
    private val filterList =
            mutableListOf(
                    RewardGoodsTypeListBeans("按上架时间", 0),
                    RewardGoodsTypeListBeans("按上架时间（倒序）", 1),
                    RewardGoodsTypeListBeans("按兑换积分数", 2),
                    RewardGoodsTypeListBeans("按兑换积分数（倒序）", 3),
            )

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PointExchangeActivity::class.java))
        }
    }

    override fun layoutId() = R.layout.activity_point_exchange

    override fun enableInitStatusBar(): Boolean {
        return false
    }

    override fun initData() {
        with(binding!!) {
            toolbarIvBack.setOnClickListener { onBackPressed() }
        }
        // This sets light status-bar icons and a white navigation bar. titleBar pads llTop by the
        // status-bar height so its content is not drawn under the bar.
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.white).apply {
            titleBar(binding!!.llTop)
        }.init()

        binding!!.toolbarTvRight.setOnClickListener {
            ARouter.getInstance().build("/app/AwardDistribution").navigation()
        }
        binding!!.recycler.let {
            it.adapter = mAdapter
            it.addItemDecoration(
                    SpacesItemDecoration(
                            8f,
                            8f,
                            resources.getColor(R.color.defaultBg)
                    )
            )
        }
        // The clicked position picks the bean from the adapter's current data, and that bean is
        // what ExchangeActivity receives.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            ExchangeActivity.start(this, mAdapter.data[i])
        }
        binding!!.ivSearch.setOnClickListener {
            SearchGoodActivity.start(this)
        }
        binding!!.tvType.setOnClickListener {
            // curTypeIndex only sets the starting selection when the popup is built. setPosition
            // below re-applies the current index before every showing.
            if (mTypePop == null) {
                mTypePop =
                        RewardGoodTypePop.builder(
                                this,
                                curTypeIndex,
                                object : RewardGoodTypePop.MenuItemListener {
                                    override fun onItem(
                                            flag: RewardGoodsTypeListBeans,
                                            position: Int
                                    ) {
                                        // The label and index are updated before loadData because
                                        // loadData reads curTypeIndex to choose the type id.
                                        binding!!.tvType.text = flag.name
                                        curTypeIndex = position
                                        loadData()
                                    }
                                },
                                typeList
                        )
            }
            mTypePop!!.setPosition(curTypeIndex)
            // Both dropdowns anchor on llFilter, so they open at the same spot.
            mTypePop!!.showAsDropDown(binding!!.llFilter)
        }
        binding!!.tvFilter.setOnClickListener {
            if (mFilterPop == null) {
                mFilterPop =
                        RewardGoodTypePop.builder(
                                this,
                                curFilterIndex,
                                object : RewardGoodTypePop.MenuItemListener {
                                    override fun onItem(
                                            flag: RewardGoodsTypeListBeans,
                                            position: Int
                                    ) {
                                        // As in the type popup, the index is stored before
                                        // loadData so the request uses the new sort choice.
                                        curFilterIndex = position
                                        binding!!.tvFilter.text = flag.name
                                        loadData()
                                    }
                                },
                                filterList
                        )
            }
            mFilterPop!!.setPosition(curFilterIndex)
            mFilterPop!!.showAsDropDown(binding!!.llFilter)
        }
        viewModel!!.getRewardGoodsTypeList()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel!!.rewardGoodsLiveData.observe(this) { mAdapter.setNewInstance(it) }
        // clear and add refill the same list object that was handed to the type popup. A null
        // result leaves only the all-types entry.
        viewModel!!.rewardGoodsTypeListLiveData.observe(this) {
            typeList.clear()
            typeList.add(0, RewardGoodsTypeListBeans("全部类型", -1))
            it?.let { list -> typeList.addAll(list) }
        }
    }

    /**
     * For example, type index 0 and filter index 3 request type "-1" with sort "3", the last entry
     * of filterList.
     */
    fun loadData() {
        viewModel!!.getRewardGoodsList(
                typeList[curTypeIndex].rewardGoodsTypeId.toString(),
                filterList[curFilterIndex].rewardGoodsTypeId.toString()
        )
    }

    override fun onResume() {
        super.onResume()

        // The reload happens on every resume, not only after a dropdown choice.
        loadData()
    }
}

/*
 * Searches exchange goods by name using a PointqueryViewModel. The search button sends the typed
 * text to getRewardGoodsList, and the observer in initObserver loads the returned list into the
 * adapter. Tapping a row opens ExchangeActivity for that item. The screen also listens on EventBus
 * and closes itself when a MessageEvent of type 900001 arrives.
 */
package com.beldetec.apublic.modules.pointquery

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.base.decoration.SpacesItemDecoration
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.PointGoodsBean
import com.beldetec.apublic.databinding.ActivitySearchGoodBinding
import com.beldetec.apublic.event.MessageEvent
import com.beldetec.apublic.utils.textWatch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGoodActivity : BaseModelActivity<PointqueryViewModel, ActivitySearchGoodBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchGoodActivity::class.java))
        }
    }

    /**
     * Holds the last submitted query and stays empty until a non-blank search is made.
     */
    var searchName = ""
    val mAdapter: AppBaseAdapter<PointGoodsBean> by lazy { AppBaseAdapter<PointGoodsBean>(R.layout.item_point_exchange) }

    override fun layoutId(): Int {
        return R.layout.activity_search_good
    }

    override fun initData() {
        super.initData()
        titleBean.title = "搜索兑换物品"
        binding.tvSearch.setOnClickListener {
            SoftInputUtil.hideSoftInput(this)
            //把搜索条件保存起来
            val toString = binding.etContent.text.toString()
            // Blank input only shows a toast and sends no request, so the previous results stay on
            // screen.
            if (TextUtils.isEmpty(toString)){
                CommonToast.toast("搜索条件不能为空")
                return@setOnClickListener
            }
            searchName = toString
            // Only name is passed, so typeId and sort fall back to empty strings.
            viewModel.getRewardGoodsList(name = searchName)

        }
        binding.ivDelete.setOnClickListener {
            binding.etContent.setText(null)
        }
        // Shows the clear button only while the field has text.
        binding.etContent.textWatch {
            binding.ivDelete.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
        }

        binding.recycler.adapter = mAdapter
        binding.recycler.addItemDecoration(
            SpacesItemDecoration(
                8f, 8f,
                resources.getColor(R.color.defaultBg)
            )
        )
        // Passes the bean at the tapped position in the adapter's current data.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            ExchangeActivity.start(this, mAdapter.data[i])
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.rewardGoodsLiveData.observe(this) {
            // Without braces, only the empty-view line depends on this check. setNewInstance still
            // runs for null or empty results, which clears the old rows.
            if (it.isNullOrEmpty())
            mAdapter.setEmptyView(viewModel.getEmptyView(R.drawable.empty_pic_no_content,"找不到对象信息"))

            mAdapter.setNewInstance(it)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Any other event type is ignored.
        when (event.type) {
            900001 -> {
                finish()
            }
            else -> {
            }
        }
    }

}

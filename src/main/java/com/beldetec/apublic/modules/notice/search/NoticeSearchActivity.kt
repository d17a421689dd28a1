/*
 * Searches admin notices by the keyword typed into the edit box and shows the matches in a
 * refreshable list. Tapping a notice or clock-in entry opens its page. A search goes through the
 * refresh view: the search icon calls doRefresh, the refresh view calls back onRefreshData on this
 * activity, and that asks the view model to search. The view model's LiveData then feeds the
 * adapter, and each delivery also ends the loading state and tells the adapter to finish its
 * refresh or load.
 */
package com.beldetec.apublic.modules.notice.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.CommonToast
import com.beldetec.android.base.utils.SoftInputUtil
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.android.ui.utils.openAppPage
import com.beldetec.apublic.R
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.databinding.AcNoticeSearchBinding
import com.beldetec.apublic.databinding.ItemAdminNoticeBinding
import com.beldetec.apublic.modules.clock.ClockTabActivity
import com.beldetec.apublic.modules.notice.detail.NoticeDetailActivity
import com.beldetec.apublic.utils.textWatch

class NoticeSearchActivity : BaseModelActivity<NoticeSearchViewModel,
        AcNoticeSearchBinding>(),
    CustomRefreshListener {

    /**
     * Lazy, so binding.refreshView is read on first use in initData, after the layout binding
     * exists.
     */
    val mAdapter: AppBaseAdapter<AdminNoticeBean> by lazy {
        object : AppBaseAdapter<AdminNoticeBean>(
            binding.refreshView,
            R.layout.item_admin_notice,
            false
        ) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: AdminNoticeBean) {
                // The nullable cast lets a missing binding through as null, hence the safe calls;
                // only these three actions change the icon before the base convert runs.
                val binding = getViewDataBinding(holder) as ItemAdminNoticeBinding?
                when (item.action) {
                    "notice2notice" -> binding?.imageView?.setImageResource(R.drawable.message_ic_notice_two)
                    "notice2studentWork" -> binding?.imageView?.setImageResource(R.drawable.message_ic_homework)
                    "notice2clockin" -> binding?.imageView?.setImageResource(R.drawable.message_ic_clock)
                }
                super.convert(holder, item)
            }
        }
    }

    override fun layoutId() = R.layout.ac_notice_search

    /**
     * Read again in onRefreshData, so a pull-to-refresh uses the current text rather than the text
     * of the last icon tap.
     */
    private var keyword:String?=null

    override fun initData() {
        titleBean.title = "搜索"
        binding.refreshView.refreshListener = this
        binding.recycler.adapter = mAdapter
        binding.ivSearch.setOnClickListener {
            keyword = binding.etContent.text.toString()
            if (TextUtils.isEmpty(keyword)) {
                CommonToast.toast("请输入搜索内容")
                return@setOnClickListener
            }
            // Does not query directly: refreshListener was set to this activity above, so the
            // refresh comes back through onRefreshData.
            binding.refreshView.doRefresh()
            SoftInputUtil.hideSoftInput(curActivity)
        }
        binding.etContent.textWatch {
            binding.ivClear.visibility =
                if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            // Emptying the box drops the previous results, so a cleared search shows an empty
            // list.
            if (TextUtils.isEmpty(it)) {
                mAdapter.setNewInstance(null)
            }
        }
        // Every delivery replaces the list, and the overridden hideLoading below also finishes the
        // refresh view.
        viewModel.dataLiveData.observe(this) {
            mAdapter.notifyData(it)
            hideLoading()
        }

        binding.ivClear.setOnClickListener {
            binding.etContent.setText(null)
        }

        mAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = mAdapter.getItem(position)
                // Only clock-in and plain notices open a page; other actions, such as student
                // work, do nothing on tap.
                when (bean.action) {
                    "notice2clockin" -> {
                        clickClockInItem(bean)
                    }

                    "notice2notice" -> {
                        NoticeDetailActivity.startActivity(
                            this@NoticeSearchActivity,
                            id = bean.itemId.toString()
                        )
                    }
                }
            }
        })
    }


    private fun clickClockInItem(item: AdminNoticeBean) {
        // Teacher builds open the clock-in detail through the route string with a clockInId
        // parameter; other app types open ClockTabActivity with the id.
        if (VideoCacheHelper.APP_TYPE == VideoCacheHelper.APP_TYPE_TEACHER) {
            //老师
            val parm = HashMap<String, String>()
            // itemId must be non-null here, or !! throws.
            parm["clockInId"] = item.itemId!!.toString()
            curContext.openAppPage(
                getString(R.string.APP_CLOCK_DETAIL),
                parm
            )
        } else {
            ClockTabActivity.start(curContext, item.itemId.toString())
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        mAdapter.finishRefreshOrLoad()
    }


    /**
     * An empty box finishes the loading indicator at once, so it does not keep spinning without a
     * query.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        keyword = binding.etContent.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            binding.refreshView.finishLoading()
            CommonToast.toast("请输入搜索内容")
            return
        }
        // keyword was just checked to be non-empty, so !! cannot throw here.
        viewModel.searchNotice(keyword!!, page, pageSize)
    }


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NoticeSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}

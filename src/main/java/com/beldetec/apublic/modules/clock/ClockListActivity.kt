/*
 * Shows a paged, pull-to-refresh list of clock-in entries of one type, and opens a two-tab screen
 * for the entry that is tapped. The type comes from the launching intent. initData reads it, sets
 * the title, wires the adapter to the refresh view and starts the first refresh. The refresh view
 * then calls onRefreshData with a page and size, the view model loads that page, and the observed
 * LiveData fills the adapter or shows an empty view. The tapped entry and its position are kept,
 * so that a later submit event can mark that entry clocked in and redraw only its row.
 */
package com.beldetec.apublic.modules.clock

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.BaseModelActivity
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ClockListBean
import com.beldetec.apublic.databinding.ItemClockListBinding
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBinding
import com.beldetec.apublic.event.ClockListEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClockListActivity : BaseModelActivity<ClockListViewModel, LayoutRefreshListToolbarBinding>()
        , CustomRefreshListener {
    override fun layoutId(): Int {
        return R.layout.layout_refresh_list_toolbar
    }

    /**
     * Built lazily on first access, which happens in initData after binding is ready.
     */
    private val clockListAdapter by lazy {
        object : AppBaseAdapter<ClockListBean>(binding.refreshView, R.layout.item_clock_list) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ClockListBean) {
                super.convert(holder, item)
                val buffer = StringBuffer()
                if (item.target?.isNotEmpty() == true){
                    for (t in item.target!!){
                        buffer.append(t + "　")
                    }
                }else{
                    buffer.append("暂无对象")
                }
                (getViewDataBinding(holder) as ItemClockListBinding?)?.target = buffer.toString()
            }
        }
    }
    companion object{
        /**
         * These values are passed in the launch extra, sent to the server as "type" and used to
         * pick the title.
         */
        const val TYPE_DAY_CHOCK_IN = 0
        const val TYPE_JK_CHOCK_IN = 1
        const val TYPE_WJ_CHOCK_IN = 2

        /**
         * Puts the type under the key "chockInType", which initData reads back.
         */
        fun startActivity(context: Context, chockInType : Int){
            val intent = Intent(context, ClockListActivity::class.java)
            intent.putExtra("chockInType", chockInType)
            context.startActivity(intent)
        }
    }
    override fun initData() {
        super.initData()
        // A missing extra falls back to 0, the same value as TYPE_DAY_CHOCK_IN.
        chockInType = intent.getIntExtra("chockInType", 0)
        // Any value other than the three constants leaves the title empty.
        titleBean.title = when (chockInType) {
            TYPE_DAY_CHOCK_IN -> "打卡"
            TYPE_JK_CHOCK_IN -> "健康管理"
            TYPE_WJ_CHOCK_IN -> "问卷调查"
            else -> ""
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = clockListAdapter
        binding.recycler.setBackgroundColor(ContextCompat.getColor(this, R.color.sc_gray_bg))
        binding.refreshView.setRefreshListener(this)
        // The listener is registered before doRefresh so that the first load reaches
        // onRefreshData.
        binding.refreshView.doRefresh()
        clockListAdapter.setOnItemClickListener(object : OnItemSingleClickListener{
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Both are stored so a later DO_SUBMIT_ACTION event can update this same row.
                item = clockListAdapter.getItem(position)
                current = position
                item?.let {
                    // The id is passed as a string, and ClockTabActivity parses it back with
                    // toInt.
                    ClockTabActivity.start(curContext, it.clockinId.toString())
                }
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.clockListData.observe(this){
            if (it != null){
                // Null data and a null or empty records list end the same way: the adapter is
                // cleared and the empty view is shown.
                if (it.records?.isNotEmpty() == true){
                    clockListAdapter.notifyData(it.records)
                }else{
                    clockListAdapter.notifyData(ArrayList())
                    clockListAdapter.setEmptyView(
                        viewModel.getEmptyView(
                            emptyText = "暂无记录"
                        )
                    )
                }
            }else{
                clockListAdapter.notifyData(ArrayList())
                clockListAdapter.setEmptyView(
                    viewModel.getEmptyView(
                        emptyText = "暂无记录"
                    )
                )
            }
        }
    }

    /**
     * Stops the adapter's refresh or load-more indicator whenever the base class hides loading.
     */
    override fun hideLoading() {
        super.hideLoading()
        clockListAdapter.finishRefreshOrLoad()
    }

    /**
     * The refresh view calls this for each refresh or page load, and the result arrives through
     * clockListData.
     */
    override fun onRefreshData(page: Int, pageSize: Int) {
        viewModel.getClockinList(page, pageSize, chockInType)
    }

    /**
     * Holds the last tapped entry; current starts at 0 until a row is tapped.
     */
    var item : ClockListBean? = null
    var current = 0
    var chockInType = 0

    /**
     * With POSTING, the handler runs on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onChooseGrade(keListEvent: ClockListEvent) {
        when(keListEvent.type){
            ClockListEvent.DO_SUBMIT_ACTION -> {
                if (item != null){
                    // Only the stored bean is changed and only row current is redrawn, without
                    // reloading the page.
                    item?.isClockin = 1
                    clockListAdapter.notifyItemChanged(current)
                }
            }
            else -> {

            }
        }
    }
    override fun useEventBus(): Boolean {
        return true
    }
}

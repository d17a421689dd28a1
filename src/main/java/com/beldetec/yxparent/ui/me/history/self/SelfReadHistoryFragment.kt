/*
 * Shows one paged reading history list inside a refresh view, either the user's own (type 0) or
 * the linked child's (any other type). onRefreshData, the refresh listener callback, asks the view
 * model for the matching history. Results arrive through selfHisLiveData and fill the adapter, and
 * hideLoading ends the refresh. Long-pressing a book in the user's own history opens a delete
 * dialog. The pressed position is kept in current and removed once selfHisDeleteLiveData emits.
 */
package com.beldetec.yxparent.ui.me.history.self

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.beldetec.android.ui.mvvm.BaseModelFragment
import com.beldetec.android.ui.mvvm.adapter.OnItemSingleClickListener
import com.beldetec.android.ui.refresh.CustomRefreshListener
import com.beldetec.apublic.databinding.LayoutRefreshListBinding
import com.beldetec.apublic.modules.reader.introduce.BookIntroduceActivity
import com.beldetec.yxparent.R
import com.beldetec.yxparent.beans.ReadHistorySectionBean

class SelfReadHistoryFragment : BaseModelFragment<SelfReadHistoryViewModel, LayoutRefreshListBinding>(),
        CustomRefreshListener {

    /**
     * Created on first access, which reads binding, so it must not be touched before the view is
     * bound; the first use is in onViewCreated.
     */
    private val historyAdapter: SelfReadHistoryAdapter by lazy {
        SelfReadHistoryAdapter(binding.refreshView)
    }

    companion object {
        fun newInstance(type: Int): SelfReadHistoryFragment {

            val bundle = Bundle()
            bundle.putInt("type", type)

            val fragment = SelfReadHistoryFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.layout_refresh_list

    var type = 0

    var current = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same 0 versus non-zero split as ReadHistoryActivity's TYPE_MY and TYPE_MY_CHILD.
        type = arguments!!.getInt("type", 0)

        binding.refreshView.setRefreshListener(this)
        // The listener is registered before doRefresh is called.
        binding.refreshView.doRefresh()
        binding.recycler.layoutManager = LinearLayoutManager(context!!)
        binding.recycler.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(object : OnItemSingleClickListener {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // A row with no data or no bookId opens nothing.
                historyAdapter.getItem(position).data?.bookId?.let {
                    BookIntroduceActivity.startActivity(context!!, it)
                }
            }
        })

        historyAdapter.setOnItemLongClickListener{ adapter, view, i ->

            if (type != 0){
                return@setOnItemLongClickListener false
            }
            val item = historyAdapter.getItem(i)
            if (item.isHeader){
                return@setOnItemLongClickListener false
            }

            // Kept so the delete observer knows which row to remove; another long press before the
            // deletion result replaces it.
            current = i

            viewModel.showDeleteDialog(curActivity,item.data,i)

            true
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.selfHisLiveData.observe(this, Observer {
            historyAdapter.notifyData(it)

            // The list is still handed to the adapter first; the empty view is set only when
            // nothing came back.
            if (it == null || it.isEmpty()) {
                historyAdapter.setEmptyView(
                    viewModel.getEmptyView(
                        R.drawable.empty_pic_nocollection,
                        getString(R.string.quest_no_data)
                    )
                )
            }
        })
        // The emitted value is ignored; the row removed is whatever position current holds at that
        // moment.
        viewModel.selfHisDeleteLiveData.observe(this, Observer {
            historyAdapter.remove(current)


        })

    }

    override fun onRefreshData(page: Int, pageSize: Int) {
        if (type == 0) {
            viewModel.getSelftHisData(page, pageSize)
        } else {
            viewModel.getChildReadHistory(page, pageSize)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        historyAdapter.finishRefreshOrLoad()
    }
}

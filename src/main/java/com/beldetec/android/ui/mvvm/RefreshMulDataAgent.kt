/*
 * Runs the same paging flow as the plain list agent, but with an adapter whose entries are
 * MultiItemEntity items that each carry their own view type. The refresh view keeps the page
 * counter, load-more asks its listener for the next page, and notifyData either resets or appends
 * the list and then ends or continues paging.
 */
package com.beldetec.android.ui.mvvm

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.beldetec.android.ui.mvvm.adapter.BaseMulBindingAdapter
import com.beldetec.android.ui.refresh.CustomRefreshView

class RefreshMulDataAgent<T : MultiItemEntity>(
    val refreshView: CustomRefreshView,
    val adapter: BaseMulBindingAdapter<T>
) {
    init {
        // Load-more is hooked up only when the adapter already has it enabled.
        if (adapter.loadMoreModule.isEnableLoadMore) {
            adapter.loadMoreModule.setOnLoadMoreListener {
                refreshView.refreshListener?.onRefreshData(
                    refreshView.pageNo,
                    refreshView.pageSize
                )
            }
        }
    }

    fun notifyData(dataList: MutableList<T>?) {
        // Fewer items than pageSize means the end; e.g. 5 of 10 stops paging, while a null list
        // keeps it open.
        notifyData(dataList, dataList != null && dataList.size < refreshView.pageSize)
    }

    fun notifyData(dataList: MutableList<T>?, noMoreData: Boolean) {
        // On the default page the list is replaced and the loading state is cleared. Otherwise the
        // items are added to the end.
        if (refreshView.pageNo == CustomRefreshView.DEFAULT_PAGENO) {
            refreshView.finishLoading()
            adapter.setNewInstance(dataList)
        } else {
            dataList?.let { adapter.addData(it) }
        }

        if (noMoreData) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            // Incremented only when paging continues, so pageNo is always the next page to
            // request.
            refreshView.pageNo++
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun finishRefreshOrLoad() {
        refreshView.finishRefresh()
        adapter.loadMoreModule.loadMoreComplete()
    }
}

/*
 * Pairs a pull-to-refresh view with a paged list adapter. The view keeps the page number and page
 * size. The adapter's load-more calls the refresh listener for the next page. notifyData replaces
 * or appends a page, then either advances the page or marks the list as finished.
 */
package com.beldetec.android.ui.mvvm

import com.beldetec.android.ui.mvvm.adapter.BaseBindingAdapter
import com.beldetec.android.ui.refresh.CustomRefreshView

class RefreshDataAgent<T>(
    val refreshView: CustomRefreshView,
    val adapter: BaseBindingAdapter<T>
) {
    init {
        // The listener is registered only if load-more is already enabled at construction time.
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
        // A short page is taken as the last one; e.g. pageSize 20 and 12 items means no more data.
        // A null list does not end paging.
        notifyData(dataList, dataList != null && dataList.size < refreshView.pageSize)
    }

    fun notifyData(dataList: MutableList<T>?, noMoreData: Boolean) {
        // The first page replaces the content and stops the loading state. Later pages are
        // appended, and a null list adds nothing.
        if (refreshView.pageNo == CustomRefreshView.DEFAULT_PAGENO) {
            refreshView.finishLoading()
            adapter.setNewInstance(dataList)
        } else {
            dataList?.let { adapter.addData(it) }
        }

        if (noMoreData) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            // The page number advances only when more data is expected, so the next load-more
            // requests the following page.
            refreshView.pageNo++
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun finishRefreshOrLoad() {
        refreshView.finishRefresh()
        adapter.loadMoreModule.loadMoreComplete()
    }
}

/*
 * Connects a CustomRefreshView's paging state to an adapter's load-more module. Scrolling to the
 * end asks the view's refresh listener for the current page, and notifyData then either replaces
 * the list on the first page or appends to it, ends or completes load-more, and advances pageNo.
 */
package com.beldetec.android.ui.mvp

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.beldetec.android.ui.mvp.adapter.BaseAdapter
import com.beldetec.android.ui.refresh.CustomRefreshView

class MvpRefreshDataAgent<T>(val refreshView: CustomRefreshView, val adapter: BaseAdapter<T>) {

    init {

        // The listener gets pageNo and pageSize as they stand; pageNo advances only inside
        // notifyData.
        adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            if (refreshView.refreshListener != null) {
                refreshView.refreshListener!!.onRefreshData(
                    refreshView.pageNo,
                    refreshView.pageSize
                )
            }
        })
    }

    fun notifyData(dataList: MutableList<T>?) {
        // With pageSize 20, a list of 12 gives noMoreData true, and a list of 20 gives false; a
        // null list counts as more data to come.
        notifyData(dataList, dataList != null && dataList.size < refreshView.pageSize);
    }

    fun notifyData(dataList: MutableList<T>?, noMoreData: Boolean) {
        if (refreshView.pageNo == CustomRefreshView.DEFAULT_PAGENO) {
            refreshView.finishLoading()
            adapter.setNewInstance(dataList)
        } else {
            // Later pages must not be null, since the list is forced non-null here.
            adapter.addData(dataList!!)
        }

        if (noMoreData) {
            adapter.loadMoreModule.loadMoreEnd(false);
        } else {
            // The page number moves on only when more data remain, so the next load-more asks for
            // the following page.
            refreshView.pageNo++
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun finishRefreshOrLoad() {
        if (refreshView.isRefresh)
            refreshView.finishRefresh()

        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

}

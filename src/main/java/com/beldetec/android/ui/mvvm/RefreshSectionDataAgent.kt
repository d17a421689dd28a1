/*
 * Applies the same paging flow to an adapter of section entries. The refresh view holds pageNo and
 * pageSize, the adapter's load-more requests the next page through the refresh listener, and
 * notifyData installs the first page or appends later ones before either ending paging or moving
 * to the next page.
 */
package com.beldetec.android.ui.mvvm

import com.beldetec.android.ui.mvp.adapter.BaseSectionBindingAdapter
import com.beldetec.android.ui.mvvm.entity.BaseSection
import com.beldetec.android.ui.refresh.CustomRefreshView

class RefreshSectionDataAgent<T : BaseSection<*>>(
    val refreshView: CustomRefreshView,
    val adapter: BaseSectionBindingAdapter<T>
) {
    init {
        // Only adapters that already have load-more enabled get the next-page callback.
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
        // A page smaller than pageSize counts as final; e.g. 8 section entries with pageSize 10
        // ends paging. Section headers count toward this size.
        notifyData(dataList, dataList != null && dataList.size < refreshView.pageSize)
    }

    fun notifyData(dataList: MutableList<T>?, noMoreData: Boolean) {
        // The default page number marks a fresh load, which replaces the adapter's list. Later
        // pages append, and a null list adds nothing.
        if (refreshView.pageNo == CustomRefreshView.DEFAULT_PAGENO) {
            refreshView.finishLoading()
            adapter.setNewInstance(dataList)
        } else {
            dataList?.let { adapter.addData(it) }
        }

        if (noMoreData) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            // Advanced only after a page that is not final, so load-more asks for the following
            // page.
            refreshView.pageNo++
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    fun finishRefreshOrLoad() {
        refreshView.finishRefresh()
        adapter.loadMoreModule.loadMoreComplete()
    }
}

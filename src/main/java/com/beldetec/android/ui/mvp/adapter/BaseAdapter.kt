/*
 * Single-layout adapter with load-more enabled. When built with a refresh view, it creates an
 * MvpRefreshDataAgent that drives paging, and its notifyData methods forward to that agent.
 * Without a refresh view, both notifyData calls do nothing.
 */
package com.beldetec.android.ui.mvp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.beldetec.android.ui.mvp.MvpRefreshDataAgent
import com.beldetec.android.ui.refresh.CustomRefreshView

open abstract class BaseAdapter<T>(refreshView: CustomRefreshView?, layoutId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutId, null), LoadMoreModule {

    protected var refreshView: CustomRefreshView? = null

    var mRefreshAgent: MvpRefreshDataAgent<T>? = null

    constructor(layoutId: Int) : this(null, layoutId)

    init {
        this.refreshView = refreshView

        // Load-more is on, but it does not trigger while the list is shorter than one screen.
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        if (refreshView != null) {
            // The agent installs the load-more listener on this adapter, so paging requests go to
            // the refresh view's listener.
            mRefreshAgent = MvpRefreshDataAgent(refreshView, this)
        }
    }

    /**
     * 仅在refreshView不为空时生效
     * @param dataList
     */
    fun notifyData(dataList: MutableList<T>?) {
        mRefreshAgent?.notifyData(dataList)
    }


    /**
     * 仅在refreshView不为空时生效
     * @param dataList
     * @param hasMoreData true 加载数据后当前页无更多数据 false 加载数据后仍有更多数据
     */
    fun notifyData(dataList: MutableList<T>?, hasMoreData: Boolean) {
        // The second argument reaches the agent as its noMoreData flag: true ends load-more, false
        // advances the page.
        mRefreshAgent?.notifyData(dataList, hasMoreData)
    }

}

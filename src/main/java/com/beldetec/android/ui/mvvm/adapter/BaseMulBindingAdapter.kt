/*
 * Multi-item-type version of the binding adapter, with load-more and the agent wiring set up the
 * same way. Unlike the single-type adapter, neither notifyData ends a running refresh first or
 * filters out nulls. The one-argument form works out whether this is the last page from the list
 * size, while the two-argument form takes the caller's flag.
 */
package com.beldetec.android.ui.mvvm.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.RefreshMulDataAgent
import com.beldetec.android.ui.refresh.CustomRefreshView

abstract class BaseMulBindingAdapter<T : MultiItemEntity> constructor(
    protected var refreshView: CustomRefreshView?, enableLoadMore: Boolean = true
) : BaseMultiItemQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(null),
    LoadMoreModule {

    var mRefreshAgent: RefreshMulDataAgent<T>? = null

    init {
        loadMoreModule.isEnableLoadMore = enableLoadMore
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        if (refreshView != null) {
            mRefreshAgent = RefreshMulDataAgent(refreshView!!, this)
        }
    }

    fun notifyData(dataList: List<T>?) {
        val pageSize = if (dataList != null && dataList.isNotEmpty()) dataList.size else 0
        // A null or empty list gives size 0 and counts as the last page. A list exactly
        // DEFAULT_PAGE_SIZE long does not, so another load may still be tried.
        var mIsLastPage = pageSize < CustomRefreshView.DEFAULT_PAGE_SIZE
        mRefreshAgent?.notifyData(dataList?.toMutableList(), mIsLastPage)
    }

    fun notifyData(dataList: List<T>?, noMoreData: Boolean) {
        mRefreshAgent?.notifyData(dataList?.toMutableList(), noMoreData)
    }

    fun finishRefreshOrLoad() {
        mRefreshAgent?.finishRefreshOrLoad()
    }

    /**
     * Returns the holder's binding cast to the requested type, or null if it has none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): T? {
        return if (holder.dataBinding == null) null else holder.dataBinding as T
    }

    @JvmName("getUntypedViewDataBinding")
    fun getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): ViewDataBinding? = holder.dataBinding

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Flushes bindings immediately so each row is up to date before it is drawn.
        getViewDataBinding<ViewDataBinding>(holder)?.executePendingBindings()
    }

}

/*
 * Feeds pages of items into a data-binding list adapter through a RefreshDataAgent, which is built
 * around the refresh view together with this adapter. Load-more follows the constructor flag, but
 * it never triggers when a page doesn't fill the screen. Each notifyData first ends any running
 * refresh or load, then removes null entries before passing the list on. When no refresh view is
 * given, the agent stays null, so notifying and finishing do nothing.
 */
package com.beldetec.android.ui.mvvm.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.RefreshDataAgent
import com.beldetec.android.ui.refresh.CustomRefreshView

open class BaseBindingAdapter<T> constructor(
    protected var refreshView: CustomRefreshView?, @LayoutRes layoutResId: Int, enableLoadMore: Boolean = true
) : BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId), LoadMoreModule {

    /**
     * Stays null when the refresh view is null, which turns notifyData and finishRefreshOrLoad
     * into no-ops.
     */
    var mRefreshAgent: RefreshDataAgent<T>? = null

    constructor(@LayoutRes layoutResId: Int) : this(null, layoutResId)

    init {
        loadMoreModule.isEnableLoadMore = enableLoadMore
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        if (refreshView != null) {
            mRefreshAgent = RefreshDataAgent(refreshView!!, this)
        }
    }

    fun notifyData(dataList: List<T?>?) {
        finishRefreshOrLoad()
        // For example, [a, null, b] reaches the agent as a mutable [a, b], and a null list is
        // passed through as null.
        mRefreshAgent?.notifyData(dataList?.filterNotNull()?.toMutableList<T>())
    }

    fun notifyData(dataList: List<T?>?, noMoreData: Boolean) {
        finishRefreshOrLoad()
        mRefreshAgent?.notifyData(dataList?.filterNotNull()?.toMutableList<T>(), noMoreData)
    }

    fun finishRefreshOrLoad() {
        mRefreshAgent?.finishRefreshOrLoad()
    }

    /**
     * Returns the holder's binding cast to the requested type, or null if it has none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding?> getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): T? {
        // The cast is unchecked, so asking for the wrong binding type fails only where the caller
        // uses the result.
        return if (holder.dataBinding == null) null else holder.dataBinding as T
    }

    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name.
     */
    @JvmName("getUntypedViewDataBinding")
    fun getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): ViewDataBinding? = holder.dataBinding

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Runs pending bindings at once so the row shows its values in this pass rather than on
        // the next frame.
        getViewDataBinding<ViewDataBinding>(holder)?.executePendingBindings()
    }

}

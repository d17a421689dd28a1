/*
 * Section adapter whose rows use data binding. When given a refresh view, it pages through a
 * RefreshSectionDataAgent. The item layout is set after construction, and each row flushes its
 * pending bindings as it is bound. notifyData without a flag decides the end of paging by counting
 * only non-header entries against the page size.
 */
package com.beldetec.android.ui.mvp.adapter

import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.mvvm.RefreshSectionDataAgent
import com.beldetec.android.ui.mvvm.entity.BaseSection
import com.beldetec.android.ui.refresh.CustomRefreshView

open class BaseSectionBindingAdapter<T : BaseSection<*>>(
     protected var refreshView: CustomRefreshView?, enableLoadMore:Boolean = true, sectionLayoutId: Int, layoutId: Int):
    BaseSectionQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(sectionLayoutId, null), LoadMoreModule {

    var mRefreshAgent: RefreshSectionDataAgent<T>? = null

    /**
     * Without a refresh view there is no agent and load-more is off, so notifyData does nothing.
     */
    constructor(sectionLayoutId: Int, itemLayoutId: Int) : this(null, false, sectionLayoutId, itemLayoutId)

    init {
        // The superclass receives only the section layout, so the item layout is registered here.
        setNormalLayout(layoutId)

        loadMoreModule.isEnableLoadMore = enableLoadMore
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        if(refreshView != null) {
            mRefreshAgent = RefreshSectionDataAgent(refreshView!!, this)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Pending bindings run at once, so the row's views hold their bound values when the holder
        // is laid out.
        this.getViewDataBinding<ViewDataBinding>(holder)?.executePendingBindings()
    }

    override fun convertHeader(helper: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        this.getViewDataBinding<ViewDataBinding>(helper)?.executePendingBindings()
    }


    /**
     * 当refresher不为空并且是分页数据加载时使用，否则不能使用此方法
     * @param dataList
     */
    fun notifyData(dataList: List<T>?) {


        // Without an agent nothing happens, including no change to the list.
        mRefreshAgent?.let {
            val list = dataList?.filter { !it.isHeader }?.toMutableList()
            // With 3 headers and 8 items and a page size of 10, itemSize is 8, which is below 10,
            // so paging ends; a null list gives 0.
            val itemSize = list?.run { if(list?.isEmpty() == true) 0 else list.size } ?: 0
            // This uses refreshView.pageSize, falling back to DEFAULT_PAGE_SIZE. The whole list,
            // headers included, is passed on.
            mRefreshAgent?.notifyData(dataList?.toMutableList(),  itemSize < (refreshView?.pageSize ?: CustomRefreshView.DEFAULT_PAGE_SIZE))
        }
    }

    /**
     * 仅在refreshView不为空时生效
     * @param dataList
     * @param noMoreData true 加载数据后当前页无更多数据 false 加载数据后仍有更多数据
     */
    fun notifyData(dataList: List<T>?, noMoreData: Boolean) {
        mRefreshAgent?.notifyData(dataList?.toMutableList(), noMoreData)
    }

    fun <T : ViewDataBinding?> getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): T? {
        // Unchecked cast: a caller asking for the wrong binding type only fails where the result
        // is used.
        return holder.dataBinding as T?
    }

    /**
     * Both overloads erase to the same JVM signature, so this one gets its own JVM name.
     */
    @JvmName("getUntypedViewDataBinding")
    fun getViewDataBinding(holder: BaseDataBindingHolder<ViewDataBinding>): ViewDataBinding? = holder.dataBinding

    fun finishRefreshOrLoad() {
        // Ends a running refresh or load-more through the agent; does nothing without a refresh
        // view.
        mRefreshAgent?.finishRefreshOrLoad()
    }


}

/*
 * Item-click counterpart of the child listener: onItemClick forwards to onItemSingleClick only
 * when ClickUtil.enableClick is true, and otherwise drops the click.
 */
package com.beldetec.android.ui.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.beldetec.android.ui.utils.ClickUtil

/**
 * 防止快速点击
 */
interface OnItemSingleClickListener : OnItemClickListener {

    fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * Overriding this instead of onItemSingleClick removes the click filter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtil.enableClick){
            onItemSingleClick(adapter, view, position)
        }
    }
}

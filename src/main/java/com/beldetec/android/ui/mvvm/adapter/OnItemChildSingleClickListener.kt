/*
 * Wraps item-child clicks so that implementers override only onItemChildSingleClick. That method
 * runs only while ClickUtil.enableClick is true. A click made while it is false is dropped, not
 * queued.
 */
package com.beldetec.android.ui.mvvm.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.beldetec.android.ui.utils.ClickUtil

/**
 * 防止快速点击
 */
interface OnItemChildSingleClickListener : OnItemChildClickListener {

    fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * This default is what filters the click, so overriding it bypasses the ClickUtil check.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtil.enableClick){
            onItemChildSingleClick(adapter, view, position)
        }
    }
}

/*
 * Multi-item-type adapter base with the load-more module mixed in; the list starts empty and rows
 * are laid out by each entity's item type.
 */
package com.beldetec.android.ui.mvp.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open abstract class BaseMulAdapter<T : MultiItemEntity> :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(null), LoadMoreModule {

}

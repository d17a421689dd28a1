/*
 * Section adapter base with the load-more module mixed in, taking header and item layout ids and
 * starting with an empty list.
 */
package com.beldetec.android.ui.mvp.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open abstract class BaseSectionAdapter<T : SectionEntity>(sectionHeadResId: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<T, BaseViewHolder>(sectionHeadResId, layoutResId, null), LoadMoreModule {


}

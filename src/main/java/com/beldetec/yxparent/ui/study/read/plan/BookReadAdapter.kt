/*
 * Fills item_book_read rows from BookRecordBean items. super.convert does the base binding, and
 * the read progress is then set on the row's binding.
 */
package com.beldetec.yxparent.ui.study.read.plan

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ItemBookReadBinding

class BookReadAdapter(view: CustomRefreshView): AppBaseAdapter<BookRecordBean>(view, R.layout.item_book_read, false) {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: BookRecordBean) {
        super.convert(holder, item)
        // The binding takes an Int, so readProgress goes through toInt first; this is skipped when
        // the binding is null.
        getViewDataBinding<ItemBookReadBinding>(holder)?.readProgress = item.readProgress.toInt()
    }
}

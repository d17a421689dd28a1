/*
 * Binds borrow records into the item_librart_recommend layout. It hides the book-name text on
 * every item, then passes the rest of the binding to AppBaseAdapter.
 */
package com.beldetec.yxparent.ui.main.fragment.library

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.yxparent.R
import com.beldetec.yxparent.databinding.ItemLibrartRecommendBinding

class RecommendAdapter : AppBaseAdapter<BookRecordBean>(R.layout.item_librart_recommend) {

    override fun convert(helper: BaseDataBindingHolder<ViewDataBinding>, item: BookRecordBean) {
        // If the binding is null, the hide is skipped and only the base binding runs.
        getViewDataBinding<ItemLibrartRecommendBinding>(helper)?.tvBookName?.visibility = View.GONE
        super.convert(helper, item)
    }
}

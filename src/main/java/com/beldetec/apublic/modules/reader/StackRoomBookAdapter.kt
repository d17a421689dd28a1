/*
 * Binds book records into the library grid. Each row's data binding gets the adapter's context
 * first, then the base adapter's convert handles the row.
 */
package com.beldetec.apublic.modules.reader

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.BookRecordBean
import com.beldetec.apublic.databinding.ItemLibraryBookBinding

class StackRoomBookAdapter(customState: CustomRefreshView, layout: Int) :
    AppBaseAdapter<BookRecordBean>(customState, layout) {

    override fun convert(viewHolder: BaseDataBindingHolder<ViewDataBinding>, data: BookRecordBean) {
        // A holder with no ItemLibraryBookBinding gives null here, so the context step is skipped
        // and only the base convert runs.
        val binding = getViewDataBinding(viewHolder) as ItemLibraryBookBinding?
        binding?.context = context
        super.convert(viewHolder, data)
    }
}

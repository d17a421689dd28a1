/*
 * Section adapter for notebook rows. All binding is left to `AppBaseSectionAdapter`, with the
 * header and item layouts passed in and the last constructor flag fixed to false.
 */
package com.beldetec.apublic.modules.note

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.ui.refresh.CustomRefreshView
import com.beldetec.apublic.adapter.AppBaseSectionAdapter
import com.beldetec.apublic.beans.NoteSectionBean

class NoteListAdapter(
    view: CustomRefreshView,
    sectionLayoutId: Int, itemLayoutId: Int
) : AppBaseSectionAdapter<NoteSectionBean>(view, sectionLayoutId, itemLayoutId, false) {

    override fun convert(helper: BaseDataBindingHolder<ViewDataBinding>, item: NoteSectionBean) {
        super.convert(helper, item)
    }

}

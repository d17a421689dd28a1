/*
 * Shows the photo paths of one image row, where an empty path marks the add tile, and reports
 * ivClose taps as child clicks.
 */
package com.beldetec.apublic.modules.clock.detail

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.ItemClockPhotoBinding

class PhotoAdapter(private val clockAdapter: ClockDetailListAdapter, layoutId: Int) :
    AppBaseAdapter<String>(layoutId) {

    init {
        addChildClickViewIds(R.id.ivClose)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
        super.convert(holder, item)
        // Reads the flag from the owning ClockDetailListAdapter on every bind, so the close icon
        // follows that adapter's current state.
        getViewDataBinding<ItemClockPhotoBinding?>(holder)?.isClockFinish = clockAdapter.isClockFinish
    }
}

/*
 * Draws the category tab strip. The row at curPosition gets white text on the primary rounded
 * background, and every other row gets gray text on a gray one. Setting curPosition repaints the
 * whole strip.
 */
package com.beldetec.apublic.modules.reader

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.databinding.ItemMessageTabBinding

class BookCityTabAdapter(layoutResId: Int) : AppBaseAdapter<String>(layoutResId) {

    var curPosition = 0
        set(value) {
            field = value
            // Rebinding every row repaints both the previously selected tab and the newly selected
            // one.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: String) {
        val tv = getViewDataBinding<ItemMessageTabBinding>(holder)?.textView
        // layoutPosition is the row's position at bind time, and it is compared against the
        // selected index.
        if (curPosition == holder.layoutPosition) {
            tv?.setTextColor(ContextCompat.getColor(context, R.color.textColorWhite))
            tv?.setBackgroundResource(R.drawable.shape_primary_radius_5)
        } else {
            tv?.setTextColor(ContextCompat.getColor(context, R.color.textColorGray2))
            tv?.setBackgroundResource(R.drawable.shape_gray_radius_5)
        }
        // The base adapter binds the label after the selection styling has been applied.
        super.convert(holder, item)
    }
}

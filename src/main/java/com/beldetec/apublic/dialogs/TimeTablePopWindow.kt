/*
 * Popup menu that lists ChooseGradeBean entries in a RecyclerView and draws the row at the
 * constructor's position as selected. The constructor inflates the menu layout and attaches a
 * lazily built adapter filled with gradeData. It routes item clicks to MenuItemListener.onItem and
 * then dismisses the popup. On dismiss it calls showTransBackground(false) from
 * StyleAlphaPopWindow.
 */
package com.beldetec.apublic.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.databinding.ItemTimeTablePopBinding

class TimeTablePopWindow(context: Context?,position:Int,listener: MenuItemListener?,gradeData: List<ChooseGradeBean>) : StyleAlphaPopWindow(LayoutInflater.from(context).inflate(R.layout.time_table_menu_item, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private val gradeAdapter by lazy {
        object : AppBaseAdapter<ChooseGradeBean>(R.layout.item_time_table_pop) {

            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: ChooseGradeBean
            ) {
                // Both the isSelection flag and the margins compare holder.layoutPosition with the
                // constructor's position. For example, with position 2 only the third row is
                // selected and gets zero margins, while every other row gets 1dp left, right and
                // bottom margins.
                val textView = getViewDataBinding(holder) as ItemTimeTablePopBinding?
                val layoutParams = textView?.tvName?.layoutParams as LinearLayout.LayoutParams

                (getViewDataBinding(holder) as ItemTimeTablePopBinding?)?.isSelection = holder.layoutPosition == position

                if (holder.layoutPosition == position) {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin = 0
                } else {
                    layoutParams.leftMargin = DimensionUtil.dip2px(1F)
                    layoutParams.rightMargin = DimensionUtil.dip2px(1F)
                    layoutParams.bottomMargin = DimensionUtil.dip2px(1F)
                }

                // Reassigning layoutParams makes the view apply the new margins. Because holders
                // are reused, each branch sets all three margins so no stale value from an earlier
                // row survives.
                textView.tvName.layoutParams = layoutParams

                super.convert(holder, item)
            }
        }
    }


    interface MenuItemListener {
        fun onItem(item: ChooseGradeBean, position: Int)
    }


    init {
        val window = this
        // ColorDrawable(0) is a fully transparent background.
        setBackgroundDrawable(ColorDrawable(0))

        contentView.findViewById<RecyclerView>(R.id.rvGrade).adapter = gradeAdapter
        // index is the adapter position; it is passed unchanged to onItem together with the item
        // at that position. If listener is null, no callback runs but the popup still dismisses.
        gradeAdapter.setOnItemClickListener { adapter, view, index ->
            listener?.onItem(gradeAdapter.getItem(index), index)
            window.dismiss()
        }

        // toMutableList builds a new list, so the adapter does not hold the caller's gradeData
        // instance.
        gradeAdapter.setNewInstance(gradeData.toMutableList())

        setOnDismissListener {
            showTransBackground(false)
        }
    }


    companion object {
        /**
         * Only forwards to the constructor, but requires a non-null listener.
         */
        fun builder(context: Context?,position:Int, lis: MenuItemListener,gradeData: List<ChooseGradeBean>): TimeTablePopWindow {
            return TimeTablePopWindow(context,position, lis,gradeData)
        }
    }


}

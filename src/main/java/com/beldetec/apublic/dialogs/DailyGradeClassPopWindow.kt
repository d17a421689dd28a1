/*
 * Shows a popup list of SchoolGradeAndClassBean items in a RecyclerView and marks the row at pos
 * as selected. The popup is built on StyleAlphaPopWindow with its width (170dp unless given) and
 * wrap-content height. init attaches the adapter, sets a click handler, loads a copy of the data
 * and sets a transparent background. Tapping a row reports the item and its index to
 * MenuItemListener and then closes the popup. Each dismiss calls showTransBackground(false).
 */
package com.beldetec.apublic.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.SchoolGradeAndClassBean
import com.beldetec.apublic.databinding.ItemDailyGradePopBinding

class DailyGradeClassPopWindow(
    context: Context,
    pos: Int,
    listener: MenuItemListener?,
    gradeData: List<SchoolGradeAndClassBean>,
    itemWidth: Int = DimensionUtil.dip2px(170F)
) :
    StyleAlphaPopWindow(
        LayoutInflater.from(context).inflate(R.layout.achievement_menu_item, null), itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true
    ) {
    /**
     * Created lazily on first use in init. It captures the constructor's pos, so the highlighted
     * row stays fixed for the life of the popup.
     */
    private val gradeAdapter by lazy {
        object : AppBaseAdapter<SchoolGradeAndClassBean>(R.layout.item_daily_grade_pop) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: SchoolGradeAndClassBean) {
                // The cast requires tvName's parent to be a LinearLayout. The same params object
                // is changed below and then assigned back.
                val layoutParams = (getViewDataBinding(holder) as ItemDailyGradePopBinding?)?.tvName?.layoutParams as LinearLayout.LayoutParams

                (getViewDataBinding(holder) as ItemDailyGradePopBinding?)?.isSelection = (holder.layoutPosition == pos)
                // The selected row has no margins, while each other row gets 1dp on the left,
                // right and bottom. For example, with pos 2, only row 2 sits flush.
                if (holder.layoutPosition == pos) {
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin = 0
                } else {
                    layoutParams.leftMargin = DimensionUtil.dip2px(1F)
                    layoutParams.rightMargin = DimensionUtil.dip2px(1F)
                    layoutParams.bottomMargin = DimensionUtil.dip2px(1F)
                }
                (getViewDataBinding(holder) as ItemDailyGradePopBinding?)?.tvName?.layoutParams = layoutParams
                super.convert(holder, item)
            }
        }
    }

    companion object {
        /**
         * Forwards to the constructor. Unlike the constructor, it requires a non-null listener.
         */
        fun builder(
            context: Context,
            pos: Int,
            lis: MenuItemListener,
            gradeData: List<SchoolGradeAndClassBean>,
            itemWidth: Int = DimensionUtil.dip2px(170F)
        ): DailyGradeClassPopWindow {
            return DailyGradeClassPopWindow(context, pos, lis, gradeData, itemWidth)
        }
    }

    init {
        contentView.findViewById<RecyclerView>(R.id.rvGrade).adapter = gradeAdapter
        // The item is read from the adapter before dismiss, so the listener gets the row that was
        // tapped.
        gradeAdapter.setOnItemClickListener { _, _, position ->
            listener?.onItem(gradeAdapter.getItem(position), position)
            dismiss()
        }
        // The adapter is given a copy of gradeData as its data.
        gradeAdapter.setNewInstance(gradeData.toMutableList())
        // 设置PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // PopupWindow消失监听方法
        setOnDismissListener { showTransBackground(false) }
    }

    /**
     * Receives the chosen bean and its adapter position.
     */
    interface MenuItemListener {
        fun onItem(flag: SchoolGradeAndClassBean, position: Int)
    }
}

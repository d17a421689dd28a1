/*
 * Shows a popup list of grades in which one row, given by position, is drawn as selected, and
 * reports the tapped grade back to a listener. The adapter is built lazily and attached in init,
 * where the click handler, the data and the dismiss handler are also wired. A click passes the
 * item and its index to MenuItemListener, then closes the popup. Every dismissal calls
 * showTransBackground(false).
 */
package com.beldetec.apublic.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.R
import com.beldetec.apublic.adapter.AppBaseAdapter
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.databinding.ItemAchievementPopBinding

/**
 * position stays fixed for the popup's life; a value that matches no row, such as -1, leaves every
 * row unselected.
 */
class AchievementPopWindow(context: Context?, position: Int, listener: MenuItemListener?, gradeData: MutableList<ChooseGradeBean>, width: Int) : StyleAlphaPopWindow(LayoutInflater.from(context).inflate(R.layout.achievement_menu_item, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private val gradeAdapter by lazy {
        object : AppBaseAdapter<ChooseGradeBean>(R.layout.item_achievement_pop) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: ChooseGradeBean
            ) {
                val textView = (getViewDataBinding(holder) as ItemAchievementPopBinding?)?.tvName
                // A missing text view falls to the elvis branch and throws NullPointerException;
                // params of another type fail the cast with ClassCastException.
                val layoutParams =
                    textView?.layoutParams as LinearLayout.LayoutParams? ?: throw NullPointerException(
                        "null cannot be cast to non-null type android.widget.LinearLayout.LayoutParams"
                    )
                (getViewDataBinding(holder) as ItemAchievementPopBinding?)?.isSelection =
                    holder.layoutPosition == position
                // 选中项去掉外边距
                if (holder.layoutPosition == position) {
                    // The selected row loses its margins, while every other row gets 1dp on the
                    // left, right and bottom.
                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    layoutParams.bottomMargin = 0
                } else {
                    layoutParams.leftMargin = DimensionUtil.dip2px(1f)
                    layoutParams.rightMargin = DimensionUtil.dip2px(1f)
                    layoutParams.bottomMargin = DimensionUtil.dip2px(1f)
                }
                // Reassigning the params makes the changed margins take effect. Rows are recycled,
                // so both branches must set all three margins.
                textView.layoutParams = layoutParams
                super.convert(holder, item)
            }
        }
    }

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (contentView.findViewById<View>(R.id.rvGrade) as RecyclerView).adapter = gradeAdapter

        gradeAdapter.setOnItemClickListener{ adapter, view, i ->
            listener?.onItem(gradeAdapter.getItem(i), i)
            // Dismissing here also triggers the dismiss listener set below.
            dismiss()
        }
        gradeAdapter.setNewInstance(gradeData)
        setOnDismissListener {
            showTransBackground(false)
        }
    }

    interface MenuItemListener {
        fun onItem(flag: ChooseGradeBean, position: Int)
    }

    companion object {
        fun builder(
            context: Context?,
            position: Int,
            lis: MenuItemListener,
            gradeData: MutableList<ChooseGradeBean>,
            width:Int = DimensionUtil.dip2px(170f)
        ): AchievementPopWindow {
            return AchievementPopWindow(context, position, lis, gradeData, width)
        }
    }

}

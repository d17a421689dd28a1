/*
 * Shows a popup list of ChooseGradeBean rows inflated from time_table_menu_item, with the row at
 * `position` drawn as selected. The constructor builds the window through StyleAlphaPopWindow,
 * then init attaches the lazily created adapter to rvGrade, loads a copy of gradeData and wires
 * row clicks. builder only forwards its arguments, with width defaulting to 170dp in pixels.
 */
package com.beldetec.apublic.dialogs

import android.content.Context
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
import com.beldetec.apublic.beans.ChooseGradeBean
import com.beldetec.apublic.databinding.ItemTimeTablePopBinding

class ClassInfoPopWindow(
    context: Context?,
    position: Int,
    listener: MenuItemListener?,
    gradeData: List<ChooseGradeBean>,
    width: Int = DimensionUtil.dip2px(170F)
) : StyleAlphaPopWindow(
    LayoutInflater.from(context).inflate(R.layout.time_table_menu_item, null),
    width,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {

    companion object {
        fun builder(
            context: Context?, position: Int,
            lis: MenuItemListener,
            gradeData: List<ChooseGradeBean>,
            width: Int = DimensionUtil.dip2px(170F)
        ) = ClassInfoPopWindow(context, position, lis, gradeData, width)
    }

    /**
     * Created on first access in init. Rows are compared with the constructor's `position`, so the
     * highlighted row stays the same for the lifetime of this window.
     */
    private val gradeAdapter by lazy {
        object : AppBaseAdapter<ChooseGradeBean>(R.layout.item_time_table_pop) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ChooseGradeBean) {
                val v = (getViewDataBinding(holder) as ItemTimeTablePopBinding?)?.tvName
                val param = v?.layoutParams as LinearLayout.LayoutParams
                (getViewDataBinding(holder) as ItemTimeTablePopBinding?)?.isSelection = holder.layoutPosition == position
                // The selected row sets isSelection and has its margins set to 0. Every other row
                // gets 1dp left, right and bottom margins. With position 2, rows 0, 1 and 3 are
                // inset and row 2 sits flush.
                if (holder.layoutPosition == position) {
                    param.leftMargin = 0
                    param.rightMargin = 0
                    param.bottomMargin = 0
                } else {
                    param.leftMargin = DimensionUtil.dip2px(1F)
                    param.rightMargin = DimensionUtil.dip2px(1F)
                    param.bottomMargin = DimensionUtil.dip2px(1F)
                }
                // Both branches set all three margins, so a recycled holder never keeps the other
                // case's values. Reassigning layoutParams makes the view lay out again.
                v!!.layoutParams = param
                super.convert(holder, item)
            }
        }
    }

    init {
        val mRvGrade = contentView.findViewById<RecyclerView>(R.id.rvGrade)
        mRvGrade.adapter = gradeAdapter
        // The listener gets the bean and its adapter index before the window is dismissed; with no
        // listener, a tap only dismisses.
        gradeAdapter.setOnItemClickListener { _, _, i ->
            listener?.onItem(gradeAdapter.getItem(i), i)
            dismiss()
        }
        gradeAdapter.setNewInstance(gradeData.toMutableList())
        setOnDismissListener { showTransBackground(false) }
        // 设置点击别处区域可关闭弹窗
        setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    interface MenuItemListener {
        fun onItem(flag: ChooseGradeBean, position: Int)
    }
}

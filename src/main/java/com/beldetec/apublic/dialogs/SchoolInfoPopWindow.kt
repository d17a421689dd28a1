/*
 * Popup menu of school years, 170dp wide by default, shown over a transparent background. The
 * constructor inflates the menu layout and hands the list to a SchoolInfoAdapter built with the
 * starting position. Taps are reported through MenuItemListener before the popup is dismissed. The
 * highlighted row is fixed when the popup is created, since the adapter keeps that position and
 * nothing here changes it.
 */
package com.beldetec.apublic.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.beldetec.android.base.utils.DimensionUtil
import com.beldetec.apublic.R
import com.beldetec.apublic.beans.SchoolYearBean

/**
 * desc   : popwindow -> grade menu
 */
class SchoolInfoPopWindow(
    context: Context?,
    position: Int,
    listener: MenuItemListener?,
    gradeData:MutableList<SchoolYearBean>,
    width: Int = DimensionUtil.dip2px(170F).toInt()
): StyleAlphaPopWindow(
        LayoutInflater.from(context).inflate(R.layout.achievement_menu_item, null),
        width,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        true) {

    companion object {
        fun builder(
            context: Context?,
            position: Int,
            lis: MenuItemListener,
            gradeData:MutableList<SchoolYearBean>,
            width: Int = DimensionUtil.dip2px(170F).toInt()
        ): SchoolInfoPopWindow {
            return SchoolInfoPopWindow(context, position, lis, gradeData, width)
        }
    }

    /**
     * Created on first use inside init, with the constructor's position as the selected row.
     */
    private val gradeAdapter by lazy {
        SchoolInfoAdapter(position, R.layout.item_school_info_pop)
    }

    init {

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.findViewById<RecyclerView>(R.id.rvGrade).apply {
            adapter = gradeAdapter
            gradeAdapter.setOnItemClickListener { _, _, position ->
                listener?.onItem(gradeAdapter.getItem(position), position)
                dismiss()
            }
            gradeAdapter.setNewInstance(gradeData)
        }

        // Every dismissal, including the one after an item tap, calls showTransBackground(false).
        setOnDismissListener {
            showTransBackground(false)
        }
    }

    interface MenuItemListener {
        fun onItem(flag: SchoolYearBean, position: Int)
    }

}

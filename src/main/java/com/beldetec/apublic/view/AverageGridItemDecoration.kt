/*
 * Spaces fixed-width grid items (item_book_width) evenly across a RecyclerView so the first column
 * sits flush left and the last flush right, and rows after the first get a 10dp top gap. Offsets
 * are applied only with a GridLayoutManager and more than one span.
 */
package com.beldetec.apublic.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldetec.apublic.R
import com.scwang.smartrefresh.layout.util.SmartUtil

class AverageGridItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            return
        }

        val spanCount = layoutManager.spanCount
        val contentWidth: Int = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
        val itemWidth = view.resources.getDimension(R.dimen.item_book_width)

        val averageWidth = contentWidth / spanCount

        /*
         * 针对于只有一个的情况
         * */
        if (spanCount == 1) {
            // A single span returns before any offset, including the top gap, which also keeps
            // spanCount - 1 below from being zero.
            return
        }

        /*
         * 第n个item的left=间隔* n-平均宽度* n
         * */

        val spanSizeLookup = layoutManager.spanSizeLookup

        val itemPosition = parent.getChildAdapterPosition(view)

        val spanIndex: Int = spanSizeLookup.getSpanIndex(itemPosition, spanCount)

        // Example: contentWidth 1000, spanCount 3 and itemWidth 300 give decorationSpace 50 and
        // averageWidth 333. So spanIndex 1 gets left 350 - 333 = 17 and spanIndex 2 gets 700 - 666
        // = 34, which places items at 0, 350 and 700.
        val decorationSpace = (contentWidth - spanCount * itemWidth) / (spanCount - 1)
        outRect.left = ((itemWidth + decorationSpace) * spanIndex - averageWidth * spanIndex).toInt()

        val groupIndex: Int = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount)
        if (groupIndex > 0) {
            outRect.top = SmartUtil.dp2px(10f)
        }
    }
}

package com.beldetec.android.ui.base.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing around RecyclerView items, in dp: spaceSize on the sides (left/right), spaceWidth between
 * rows (top/bottom). A non-zero color paints the gaps. The work goes to an entrust chosen by the
 * list's layout manager.
 */
class SpacesItemDecoration(spaceSize: Float, spaceWidth: Float = spaceSize, private val color: Int = 0) :
    RecyclerView.ItemDecoration() {

    private val leftRight = dp2px(spaceSize)
    private val topBottom = dp2px(spaceWidth)
    private var entrust: SpacesItemDecorationEntrust? = null
    private var manager: RecyclerView.LayoutManager? = null

    private fun entrust(parent: RecyclerView): SpacesItemDecorationEntrust {
        // GridLayoutManager extends LinearLayoutManager, so it is checked first.
        if (entrust == null || manager !== parent.layoutManager) {
            manager = parent.layoutManager
            entrust = when (manager) {
                is GridLayoutManager -> GridEntrust(leftRight, topBottom, color)
                is StaggeredGridLayoutManager -> StaggeredGridEntrust(leftRight, topBottom, color)
                else -> LinearEntrust(leftRight, topBottom, color)
            }
        }
        return entrust!!
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        entrust(parent).getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        entrust(parent).onDraw(c, parent, state)
    }

    private fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

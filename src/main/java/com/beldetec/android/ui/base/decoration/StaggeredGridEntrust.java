/*
 * Sets spacing for items in a RecyclerView driven by a StaggeredGridLayoutManager, using the
 * inherited leftRight and topBottom gaps. getItemOffsets reads the orientation, the span count and
 * the child's span index. It calls getSpanGroupIndex to find whether the child sits in the first
 * row (or first column when horizontal), and only that line gets the leading gap. Every item gets
 * the trailing gap, and the cross-axis gap is shared between neighbours.
 */
package com.beldetec.android.ui.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridEntrust extends SpacesItemDecorationEntrust {

    public StaggeredGridEntrust(int leftRight, int topBottom, int bottom) {
        super(leftRight, topBottom, bottom);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts need a StaggeredGridLayoutManager and its LayoutParams; any other layout
        // manager throws ClassCastException.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int itemCount = layoutManager.getSpanCount();
        // A full-span item fills a whole line by itself, so it counts as span-count spans when
        // finding its line.
        int groupCount = lp.isFullSpan() ? layoutManager.getSpanCount() : 1;
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (getSpanGroupIndex(position, itemCount, groupCount) == 0) {
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;
            // Each span takes leftRight*(n+1)/n in total, so outer edges get leftRight and
            // neighbouring gaps add up to leftRight: with 2 spans and 10, span 0 gets left 10 and
            // right 5, span 1 gets left 5 and right 10.
            if (lp.isFullSpan()) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                //左边间距
                outRect.left = (int) ((itemCount - lp.getSpanIndex()) / (float) itemCount * leftRight);
                //右边间距
                outRect.right = (int) ((float) leftRight * (itemCount + 1) / itemCount - outRect.left);
            }
        } else {
            // Horizontal grids swap the axes: the first column gets the leading leftRight, and
            // topBottom is shared across spans the same way.
            if (getSpanGroupIndex(position, itemCount, groupCount) == 0) {
                outRect.left = leftRight;
            }
            outRect.right = leftRight;
            if (lp.isFullSpan()) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                //上边间距
                outRect.top = (int) ((itemCount - lp.getSpanIndex()) / (float) itemCount * topBottom);
                //下边边间距
                outRect.bottom = (int) ((float) topBottom * (itemCount + 1) / itemCount - outRect.top);

            }
        }

    }

    // Row (or column) index of the item at childPos, from the spans taken by the items before it
    public int getSpanGroupIndex(int childPos, int itemCount, int groupCount) {
        int span = 0;
        int groupIndex = 0;
        // Each preceding position counts as groupCount spans; an exactly filled line restarts at
        // 0, and an overflow starts the next line already holding groupCount.
        for (int i = 0; i < childPos; i++) {
            span += groupCount;
            if (span == itemCount) {
                groupIndex++;
                span = 0;
            } else if (span > itemCount) {
                groupIndex++;
                span = groupCount;
            }
        }
        // Moves on a line when this item will not fit: with 2 spans and groupCount 1, position 2
        // leaves the loop at span 0 and groupIndex 1, and returns 1.
        return span + groupCount > itemCount ? groupIndex + 1 : groupIndex;
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

}

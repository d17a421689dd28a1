package com.beldetec.android.ui.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a GridLayoutManager list, with span sizes from its SpanSizeLookup. Vertical: the
 * first row gets topBottom above it, every item topBottom below; the span edges are split so the
 * outer edges get leftRight and each inner gap adds up to it (3 spans, leftRight 30: 30/10, 20/20,
 * 10/30). Horizontal: the same with the axes swapped.
 */
public class GridEntrust extends SpacesItemDecorationEntrust {

    public GridEntrust(int leftRight, int topBottom, int color) {
        super(leftRight, topBottom, color);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // An item being removed has no adapter position; it keeps the offsets it had.
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        int spanSize = lookup.getSpanSize(position);
        boolean firstGroup = lookup.getSpanGroupIndex(position, spanCount) == 0;
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            outRect.top = firstGroup ? topBottom : 0;
            outRect.bottom = topBottom;
            outRect.left = leftRight - spanIndex * leftRight / spanCount;
            outRect.right = (spanIndex + spanSize) * leftRight / spanCount;
        } else {
            outRect.left = firstGroup ? leftRight : 0;
            outRect.right = leftRight;
            outRect.top = topBottom - spanIndex * topBottom / spanCount;
            outRect.bottom = (spanIndex + spanSize) * topBottom / spanCount;
        }
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawGaps(c, parent);
    }
}

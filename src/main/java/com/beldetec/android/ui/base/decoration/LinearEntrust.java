package com.beldetec.android.ui.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a LinearLayoutManager list. Vertical: the first item gets topBottom above it, every
 * item topBottom below and leftRight on both sides. Horizontal: the same with the axes swapped.
 */
public class LinearEntrust extends SpacesItemDecorationEntrust {

    public LinearEntrust(int leftRight, int topBottom, int color) {
        super(leftRight, topBottom, color);
    }

    @Override
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            outRect.top = first ? topBottom : 0;
            outRect.bottom = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            outRect.left = first ? leftRight : 0;
            outRect.right = leftRight;
            outRect.top = topBottom;
            outRect.bottom = topBottom;
        }
    }

    @Override
    void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawGaps(c, parent);
    }
}

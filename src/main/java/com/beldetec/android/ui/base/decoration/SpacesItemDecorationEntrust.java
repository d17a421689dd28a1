package com.beldetec.android.ui.base.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One layout manager's share of SpacesItemDecoration: the offsets (px) around each item and the
 * painting of the gaps.
 */
public abstract class SpacesItemDecorationEntrust {

    protected int leftRight;
    protected int topBottom;
    /**
     * Colour of the gaps; 0 (transparent) paints nothing.
     */
    protected int color;

    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int color) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        this.color = color;
        paint.setColor(color);
    }

    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);

    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    /**
     * Paints, for every child, the band between its decorated bounds and the child itself.
     */
    protected void drawGaps(Canvas c, RecyclerView parent) {
        if (color == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), paint);
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), paint);
        }
    }
}

/*
 * Draws a row of dots for the pages of an attached RecyclerView and marks the current page.
 * attachRecyclerView registers a scroll listener. On each scroll it finds the child with the
 * largest visible fraction and records that child's adapter position. It moves the selection to
 * that position when the child at the leading edge of the scroll differs from the previously most
 * visible child, then invalidates. dispatchDraw takes the page count from the adapter and centres
 * the dots horizontally. releaseRecyclerView removes the listener, and attaching calls it first,
 * so only one RecyclerView is followed at a time.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.adapter.GalleryAdapter;
import com.braravik.reader.utils.LogUtils;

public class PageIndicatorView extends View {

    private static final String TAG = PageIndicatorView.class.getSimpleName();

    /**
     * Adapter position of the highlighted dot. dispatchDraw reduces it modulo the page count, so
     * position 7 with 5 pages lights dot 2.
     */
    private int selectedItemPosition;
    /**
     * Adapter position of the most visible child, refreshed on every scroll. It is copied into
     * selectedItemPosition only when the listener decides the page changed.
     */
    private int intermediateSelectedItemPosition;
    /**
     * Left edge divided by measured width; e.g. left -250 with width 1000 gives -0.25. Only
     * dispatchDraw's log reads it.
     */
    private float offsetPercent;

    private RecyclerView mRecyclerView;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Most visible child from the previous callback, compared with the leading-edge child to
        // decide when the selection moves.
        private View previousMostVisibleChild;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            View mostVisibleChild = getMostVisibleChild(recyclerView);
            if (mostVisibleChild != null) {
                setIntermediateSelectedItemPosition(recyclerView, mostVisibleChild);
                offsetPercent = mostVisibleChild.getLeft() / (float) mostVisibleChild.getMeasuredWidth();
            }

            int childAdapterPosition;
            // Scrolling toward higher positions (dx >= 0) checks the last visible item; scrolling
            // back checks the first. Either way this is the child coming into view.
            if (dx >= 0) {
                childAdapterPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            } else {
                childAdapterPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }

            // Swiping from page A to B, the last visible view is B while the previous most visible
            // is A. So the selection tracks the intermediate position, which becomes B on the
            // first callback where B is most visible.
            if (this.previousMostVisibleChild != recyclerView.getLayoutManager().findViewByPosition(childAdapterPosition)) {
                selectedItemPosition = intermediateSelectedItemPosition;
            }

            this.previousMostVisibleChild = mostVisibleChild;

            invalidate();
        }

        // Walks children from last to first and keeps the highest visible fraction. Because the
        // test is >=, a tie goes to the lower index, which is visited later. Returns null without
        // a layout manager or without children.
        private View getMostVisibleChild(RecyclerView recyclerView) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return null;
            }

            View mostVisibleChild = null;
            float maxPercentVisible = 0;
            for (int i = layoutManager.getChildCount() - 1; i >= 0; i--) {
                View currentChild = layoutManager.getChildAt(i);
                if (currentChild == null) {
                    continue;
                }

                float currentChildPercentVisible = calculatePercentVisible(currentChild);

                if (currentChildPercentVisible >= maxPercentVisible) {
                    maxPercentVisible = currentChildPercentVisible;
                    mostVisibleChild = currentChild;
                }
            }

            return mostVisibleChild;
        }

        // Fraction of the child's width inside the bounds; the right edge is measured against the
        // parent RecyclerView's width. Example: left -300, right 700, width 1000 gives 0.7.
        private Float calculatePercentVisible(View view) {
            int left = view.getLeft();
            int right = view.getRight();

            int width = view.getWidth();
            int parentWidth = ((View) view.getParent()).getWidth();

            if (left < 0) {
                return right / (float) width;
            } else if (right > parentWidth) {
                return (parentWidth - left) / (float) width;
            } else {
                return 1f;
            }
        }

        // Finds the ViewHolder that owns the child and stores its adapter position as the
        // intermediate selection.
        private void setIntermediateSelectedItemPosition(RecyclerView recyclerView, View currentChild) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(currentChild);
            int adapterPosition = viewHolder.getAdapterPosition();
            intermediateSelectedItemPosition = adapterPosition;
        }
    };

    /**
     * Multiplies the dot padding and the unselected radius. setScale does not invalidate, so the
     * value shows on the next draw.
     */
    private float mScale = 1f;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The Paint and dimension fields declared below are initialised after super() and before this
     * body, so the Paints already exist here.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mSelectPaint.setAntiAlias(true);
        mSelectPaint.setColor(ContextCompat.getColor(context, R.color.page_indicator_selected_color));
        mUnselectedPaint.setAntiAlias(true);
        mUnselectedPaint.setColor(ContextCompat.getColor(context, R.color.page_indicator_unselected_color));

        mIndicatorPadding = context.getResources().getDimension(R.dimen.page_indicator_padding);
        mUnselectedRadius = context.getResources().getDimension(R.dimen.page_indicator_unselected_radius);
    }

    /**
     * Detaches from any earlier RecyclerView first, so a null argument just detaches.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        releaseRecyclerView();

        if (recyclerView == null) {
            return;
        }

        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        invalidate();
    }

    private final Paint mSelectPaint = new Paint();

    private final Paint mUnselectedPaint = new Paint();

    private final float mIndicatorPadding;

    private final float mUnselectedRadius;


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int count = getPagerItemCount();
        int height = getHeight();
        // The selected dot's radius is half the view height, so it spans the full height, and its
        // centre y equals that radius.
        float selectedRadius = height / 2F;

        float distance = mIndicatorPadding * mScale;

        // Each slot is one selected diameter plus the padding. With height 20, padding 10, scale 1
        // and 5 pages, w = 150; on a 300-wide view l = 75.
        float w = (selectedRadius * 2F + distance) * count;
        float l = (getWidth() - w) / 2F;

        LogUtils.d(TAG, "selectedItemPosition " + selectedItemPosition +
                ", intermediateSelectedItemPosition " + intermediateSelectedItemPosition +
                ", offsetPercent " + offsetPercent);

        LogUtils.d(TAG, "selectedRadius " + selectedRadius +
                ", mUnselectedRadius " + (mUnselectedRadius * mScale) + ", " + height);
        for (int i = 0; i < count; i++) {
            // In the same example, dot 0 is centred at 10 + 0 + 75 = 85, and the next line shifts
            // it by half the padding to 90, splitting the gap on both sides.
            float cx = selectedRadius + (selectedRadius * 2F + distance) * i + l;

            cx = cx + distance / 2F;

            // With count 0 the loop body never runs, so the modulo by zero is never reached. The
            // large selected circle is drawn first and the small dot on top, so the selected page
            // shows as a ring around its dot.
            if (i == selectedItemPosition % count) {
                canvas.drawCircle(cx, selectedRadius, selectedRadius, mSelectPaint);
            }

            canvas.drawCircle(cx, selectedRadius, mUnselectedRadius * mScale, mUnselectedPaint);
        }
    }

    /**
     * Returns 0 with no RecyclerView or no adapter. A GalleryAdapter reports its real item count,
     * so with the modulo in dispatchDraw, adapter positions past that count wrap onto the dots.
     */
    private int getPagerItemCount() {
        if (mRecyclerView == null) {
            return 0;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof GalleryAdapter) {
            return ((GalleryAdapter) adapter).getRealItemCount();
        }
        return adapter.getItemCount();
    }

    /**
     * Does nothing when no RecyclerView is attached.
     */
    public void releaseRecyclerView() {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
            mRecyclerView = null;
        }
    }

    public void setScale(float scale) {
        mScale = scale;
    }
}

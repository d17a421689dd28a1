package com.beldetec.apublic.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll brings the target item to the centre of the list.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Smoothly centres {@code toPos}. The further it is from {@code fromPos}, the faster each pixel
     * scrolls, so long jumps take about as long as short ones.
     */
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int fromPos, int toPos) {
        int distance = Math.max(1, Math.abs(toPos - fromPos));
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext(), distance);
        scroller.setTargetPosition(toPos);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        private final int distance;

        CenterSmoothScroller(Context context, int distance) {
            super(context);
            this.distance = distance;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 100f / displayMetrics.densityDpi / distance;
        }
    }
}

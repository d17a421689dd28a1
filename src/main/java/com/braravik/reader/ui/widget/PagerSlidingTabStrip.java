/*
 * Keeps a row of text tabs in step with a ViewPager. setViewPager registers a page listener and
 * builds one tab per adapter page, and a tab tap calls setCurrentItem. The listener callbacks
 * update the scroll position, the highlighted tab and the fraction that onDraw uses to slide the
 * indicator between two tabs. setViewPager must run before notifyDataSetChanged, which reads the
 * pager's adapter.
 */
package com.braravik.reader.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.braravik.reader.ui.R;

/**
 * Tab strip for a {@link ViewPager}: one tab per page, titled with the adapter's
 * {@code getPageTitle}. A tap selects the page; the selected tab is highlighted and an indicator
 * line under the tabs follows the pager while it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Sole child of the scroll view; tabs get width 0 and weight 1, and with fill viewport they
     * split the visible width equally.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    private final int mTabPadding;
    private final int mTextColor;
    private final int mSelectedTextColor;

    private ViewPager mPager;
    /**
     * The leftmost page shown while scrolling, and the fraction (0 to 1) moved toward the next
     * page; onDraw interpolates between these two tabs.
     */
    private int mCurrentPosition;
    private float mCurrentPositionOffset;
    /**
     * The page whose tab is highlighted; it changes only when a page is selected, not while
     * dragging.
     */
    private int mSelectedPosition;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            View tab = mTabsContainer.getChildAt(position);
            if (tab != null) {
                // Shifts the centred position by the same fraction of the tab width; for example,
                // offset 0.5 on a 120 px tab scrolls 60 px past the centred spot.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelectedPosition = mCurrentPosition = position;
            // Resetting the offset snaps the indicator to the selected tab even before scrolling
            // stops.
            mCurrentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && mPager != null) {
                // Centres the tab of the page where scrolling came to rest.
                scrollToChild(mPager.getCurrentItem(), 0);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // Needed for onDraw to run, since a ViewGroup skips drawing itself by default.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mTabsContainer);

        // Converts 2 dp and 16 dp to pixels; at density 2 that gives 4 and 32.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mTabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        mTextColor = ContextCompat.getColor(context, R.color.reader_tab_text);
        mSelectedTextColor = ContextCompat.getColor(context, R.color.reader_tab_text_selected);
        mIndicatorPaint.setColor(mSelectedTextColor);
    }

    public void setViewPager(ViewPager pager) {
        // Unhooks the listener from a previous pager so that pager no longer moves this strip.
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
        }
        mPager = pager;
        // A pager without an adapter throws IllegalStateException before the listener is added.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(mPageListener);
        mCurrentPosition = mSelectedPosition = pager.getCurrentItem();
        mCurrentPositionOffset = 0f;
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        updateTabStyles();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setFocusable(true);
        // The final position captured here is the page this tab selects.
        tab.setOnClickListener(v -> mPager.setCurrentItem(position));
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // Only the selected tab gets the selected colour and every other tab reverts, so the
            // loop must cover all tabs.
            boolean selected = i == mSelectedPosition;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedTextColor : mTextColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centres the tab (plus offset): a tab at left 300 with width 100 in a 400 px strip gives
        // scrollTo(150), after which the tab covers 150 to 250. HorizontalScrollView clamps values
        // outside its range.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        if (isInEditMode() || current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        // Slides both edges linearly toward the next tab. With current 0..100, next 100..220 and
        // offset 0.25, left becomes 25 and right 130. On the last tab next is null and the
        // indicator stays put.
        if (mCurrentPositionOffset > 0f && next != null) {
            left = mCurrentPositionOffset * next.getLeft() + (1f - mCurrentPositionOffset) * left;
            right = mCurrentPositionOffset * next.getRight() + (1f - mCurrentPositionOffset) * right;
        }
        int height = getHeight();
        // Insets the bar by the tab padding on both sides and draws it in the bottom
        // mIndicatorHeight pixels.
        canvas.drawRect(left + mTabPadding, height - mIndicatorHeight, right - mTabPadding, height, mIndicatorPaint);
    }
}

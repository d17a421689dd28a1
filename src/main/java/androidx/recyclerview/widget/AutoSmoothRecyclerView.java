/*
 * Turns a RecyclerView into a pager that can also scroll itself page by page. Scroll events from
 * an internal OnScrollListener go to ScrollEventAdapter, which reports page events to
 * mPageChangeEventDispatcher. The dispatcher passes them to the current-item updater, the external
 * callbacks and the page transformer adapter. setCurrentItem chooses between an immediate jump, a
 * realignment, a one-page animated step and a long smooth scroll. Auto-scroll moves one view
 * height per step and starts again each time scrolling goes idle, until the end is reached.
 * Adapter changes and window focus changes pause, resume or restart that chain.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.braravik.reader.utils.LogUtils;

public class AutoSmoothRecyclerView extends RecyclerView {

	private static final String TAG = AutoSmoothRecyclerView.class.getSimpleName();

    /**
     * Duration, in milliseconds, of the one-page animated step in setCurrentItemInternal.
     */
    public static final int SNAP_DURATION = 400;

	protected LinearLayoutManager mLayoutManager;
    private SnapHelper mSnapHelper;
	private ScrollEventAdapter mScrollEventAdapter;

	/**
	 * Set by the data observer and cleared by updateCurrentItem; onLayout checks it so the current
	 * item is recomputed after a data change has been laid out.
	 */
	boolean mCurrentItemDirty = false;
	private PageTransformerAdapter mPageTransformerAdapter;
	private CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback(3);
	private CompositeOnPageChangeCallback mPageChangeEventDispatcher = new CompositeOnPageChangeCallback(3);
	private FakeDrag mFakeDragger;
	/**
	 * Clamped adapter position; setAdapter resets it to 0, and both the page-selected callback and
	 * setCurrentItemInternal update it.
	 */
	private int mCurrentItem;

	/**
	 * Starts false, so touches are ignored until setUserInputEnabled(true) is called.
	 */
	private boolean mUserInputEnabled;
	private boolean mSmoothScrollEnabled;
	/**
	 * True from the first onScrolled or drag until the scroll state returns to idle; while it is
	 * true, onViewAdded does not dispatch a selection.
	 */
	private boolean mScrolling = false;
	/**
	 * Zero means auto-scroll is off; any other value is the step duration reused each time
	 * scrolling goes idle.
	 */
	private int mAutoDuration;
	private OnAutoScrollListener mOnAutoScrollListener;

	/**
	 * Registered on the dispatcher ahead of the external callbacks, and keeps mCurrentItem in step
	 * with page selections.
	 */
	final OnPageChangeCallback mCurrentItemUpdater = new OnPageChangeCallback() {
		@Override
		public void onPageSelected(int position) {
			if (mCurrentItem != position) {
				mCurrentItem = position;
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Once motion stops, asks the snap helper which page the list actually settled on.
			if (state == SCROLL_STATE_IDLE) {
				updateCurrentItem();
			}
		}
	};

	private void initialize(Context context) {
		mSmoothScrollEnabled = true;

		// Replaces any id set from XML attributes with a generated unique id.
		super.setId(ViewCompat.generateViewId());
		// Reverses drawing order, so earlier children are drawn on top: with 3 children, drawing
		// position 0 draws child 2.
		super.setChildDrawingOrderCallback((childCount, drawingPosition) -> childCount - drawingPosition - 1);

		// The layout manager must exist before ScrollEventAdapter and PageTransformerAdapter,
		// which both take it.
		super.setLayoutManager(mLayoutManager = new LinearLayoutManagerImpl(context));

		// 1 is RecyclerView's TOUCH_SLOP_PAGING value, which selects the paging touch slop.
		setScrollingTouchSlop(1);

		mScrollEventAdapter = new ScrollEventAdapter(this, mLayoutManager);

		addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mScrollEventAdapter.onScrollStateChanged(recyclerView, newState);

                LogUtils.d(TAG, "onScrollStateChanged newState " + newState);
                // Chains auto-scroll: each step that finishes idle starts the next one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAutoDuration != 0) {
                        startAutoSmoothScroll(mAutoDuration);
                    }
                }
                // Once scrolling, the flag stays set until idle. Otherwise only a drag sets it, so
                // settling alone does not.
                if (mScrolling) {
                    mScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                } else {
                    mScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LogUtils.d(TAG, "onScrolled newState " + dx + ", " + dy);
                mScrollEventAdapter.onScrolled(recyclerView, dx, dy);
                // Any pixel of movement counts as scrolling.
                mScrolling = true;
            }
        });
		mScrollEventAdapter.setOnPageChangeCallback(mPageChangeEventDispatcher);

		mFakeDragger = new FakeDrag(mScrollEventAdapter, this);

		// Fan-out order on the dispatcher: current-item updater, then external callbacks, then the
		// transformer adapter.
		mPageChangeEventDispatcher.addOnPageChangeCallback(mCurrentItemUpdater);
		mPageChangeEventDispatcher.addOnPageChangeCallback(mExternalPageChangeCallbacks);

		mPageTransformerAdapter = new PageTransformerAdapter(mLayoutManager);
		mPageChangeEventDispatcher.addOnPageChangeCallback(mPageTransformerAdapter);
	}

	public AutoSmoothRecyclerView(@NonNull Context context) {
		super(context);
		initialize(context);
	}

	public AutoSmoothRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	public AutoSmoothRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Runs only after a data change, once the new children have positions.
		if (this.mCurrentItemDirty) {
			updateCurrentItem();
		}

	}

	public void setCurrentItem(int item) {
		setCurrentItem(item, mSmoothScrollEnabled);
	}

	public void setOnAutoScrollListener(OnAutoScrollListener mOnAutoScrollListener) {
		this.mOnAutoScrollListener = mOnAutoScrollListener;
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		// A programmatic page change during a fake drag would conflict with the drag's scroll
		// offsets.
		if (isFakeDragging()) {
			throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
		}

		setCurrentItemInternal(item, smoothScroll);
	}

	void setCurrentItemInternal(int item, boolean smoothScroll) {
		LogUtils.d(TAG, "setCurrentItemInternal item " + item + ", smoothScroll " + smoothScroll + ", mCurrentItem " + mCurrentItem);
		Adapter adapter = getAdapter();

		if (adapter == null) {
			return;
		}

		if (adapter.getItemCount() <= 0) {
			return;
		}

		// Clamps into range: with 5 items, 10 becomes 4 and -2 becomes 0.
		item = Math.min(Math.max(item, 0), adapter.getItemCount() - 1);
		// Same page and no scroll in progress: realign the page. Without a snap helper, scrolling
		// by the view's top moves that top to 0.
		if (item == mCurrentItem && mScrollEventAdapter.isIdle()) {
			// 没有滚动中， 强制对齐
			View view = findSnapView(item);
			if (view != null) {
				snapToPage(view);
			} else {
				View linearSnapView = findView(item);
				int distance = 0;
				if (linearSnapView != null) {
					distance = linearSnapView.getTop();
				}
				if (distance != 0) {
					smoothScrollBy(0, distance);
				}
			}
			return;
		}

		// Same page while a smooth request arrives mid-scroll: realign the same way. A non-smooth
		// request for the same page falls through to the jump below.
		if (item == mCurrentItem && smoothScroll) {
			// 滚动中， 强制对齐
			View view = findSnapView(item);
			if (view != null) {
				snapToPage(view);
			} else {
				View linearSnapView = findView(item);
				int distance = 0;
				if (linearSnapView != null) {
					distance = linearSnapView.getTop();
				}
				if (distance != 0) {
					smoothScrollBy(0, distance);
				}
			}
			return;
		}

		// Kept as a double so a fractional position is used when a scroll is in progress.
		double previousItem = mCurrentItem;
		mCurrentItem = item;

		if (!mScrollEventAdapter.isIdle()) {
			previousItem = mScrollEventAdapter.getRelativeScrollPosition();
		}

		if (!smoothScroll) {
			mScrollEventAdapter.notifyProgrammaticScroll(item, smoothScroll);
		}

		if (!smoothScroll) {
			// Aligns the page when it is already attached; otherwise jumps by adapter position.
			View snapView = findSnapView(item);
			if (snapView == null) {
				scrollToPosition(item);
			} else {
				snapToPage(snapView);
			}
			return;
		}

		// Set ahead of the animation so onViewAdded does not dispatch selections for pages passed
		// on the way.
		mScrolling = true;

		double previousItemDistance = Math.abs(item - previousItem);
		// Long jumps land near the target first. From 2 to 10 the distance is 8, so the list jumps
		// to 7, and a posted smoothScrollToPosition(10) animates the last 3 items after layout.
		if (previousItemDistance > 3) {
			scrollToPosition(previousItem < item ? item - 3 : item + 3);
			final int targetItem = item;
			post(() -> smoothScrollToPosition(targetItem));
		} else if (previousItemDistance == 1 && mSnapHelper instanceof PagerSnapHelper) {
			int dx = 0, dy = 0;
			if (getOrientation() == HORIZONTAL) {
				dx = item > previousItem ? getWidth() : -getWidth();
			} else {
				dy = item > previousItem ? getHeight() : -getHeight();
			}
			LogUtils.d(TAG, "smoothScrollBy dx " + dx + ", dy " + dy);
			smoothScrollBy(dx, dy,
					SNAP_DURATION, item > previousItem ? new AccelerateInterpolator() : new DecelerateInterpolator());
		} else {
			smoothScrollToPosition(item);
		}
	}

	/**
	 * Mirrors RecyclerView's smoothScrollBy but uses the field layout manager and hands the
	 * duration and interpolator straight to mViewFlinger. Axes the layout manager cannot scroll
	 * are zeroed, and a zero move does nothing.
	 */
	public void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
		LayoutManager layoutManager = mLayoutManager;
		if (layoutManager == null) {
			Log.e(TAG, "Cannot smooth scroll without a LayoutManager set. "
					+ "Call setLayoutManager with a non-null argument.");
			return;
		}
		if (mLayoutSuppressed) {
			return;
		}
		if (!layoutManager.canScrollHorizontally()) {
			dx = 0;
		}
		if (!layoutManager.canScrollVertically()) {
			dy = 0;
		}
		if (dx != 0 || dy != 0) {
			mViewFlinger.smoothScrollBy(dx, dy, duration, interpolator);
		}
	}

	/**
	 * Linear search of attached children by adapter position; returns null when that position is
	 * not laid out.
	 */
	private View findView(int position) {
		for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
			View view = mLayoutManager.getChildAt(i);

			if (view == null) {
				continue;
			}

			if (mLayoutManager.getPosition(view) == position) {
				return view;
			}
		}

		return null;
	}

	/**
	 * Same search, but it returns null whenever no snap helper is set, which sends callers down
	 * the top-offset path.
	 */
	private View findSnapView(int position) {
		if (mSnapHelper == null) {
			return null;
		}

		for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
			View view = mLayoutManager.getChildAt(i);

			if (view == null) {
				continue;
			}

			if (mLayoutManager.getPosition(view) == position) {
				return view;
			}
		}

		return null;
	}

	/**
	 * Dispatches onPageSelected only when the snapped page differs and scrolling is idle. If no
	 * snap view is found it returns early and leaves the dirty flag set, so the next layout tries
	 * again.
	 */
	void updateCurrentItem() {
		if (mSnapHelper == null) {
			return;
		}

		View snapView = mSnapHelper.findSnapView(mLayoutManager);
		if (snapView == null) {
			return;
		}

		int currentPosition = mLayoutManager.getPosition(snapView);
		if (currentPosition != mCurrentItem && mScrollEventAdapter.getScrollState() == SCROLL_STATE_IDLE) {
			mPageChangeEventDispatcher.onPageSelected(currentPosition);
		}

		mCurrentItemDirty = false;
	}

	public void setUserInputEnabled(boolean enabled) {
		mUserInputEnabled = enabled;
	}

    public void setSmoothScrollEnabled(boolean enabled) {
        mSmoothScrollEnabled = enabled;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.addOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.removeOnPageChangeCallback(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        if (transformer == mPageTransformerAdapter.getPageTransformer()) {
            return;
        }

        // Clears the item animator, then installs the transformer and applies it once at the
        // current scroll position.
        setItemAnimator(null);

        mPageTransformerAdapter.setPageTransformer(transformer);

        requestTransform();
    }

    private void requestTransform() {
        if (mPageTransformerAdapter.getPageTransformer() == null) {
            return;
        }

        // Example: a relative position of 2.25 with a 400 px page gives position 2, offset 0.25
        // and 100 px.
        double relativePosition = mScrollEventAdapter.getRelativeScrollPosition();
        int position = (int) relativePosition;
        float positionOffset = (float) (relativePosition - position);
        int positionOffsetPx = Math.round(getPageSize() * positionOffset);

        mPageTransformerAdapter.onPageScrolled(position, positionOffset, positionOffsetPx, false);
    }

    /**
     * Size along the scroll axis without padding: width 1080 with 16 px on each side gives 1048.
     */
    private int getPageSize() {
        int padding;
        int size;
        if (getOrientation() == HORIZONTAL) {
            size = getWidth() - getPaddingLeft();
            padding = getPaddingRight();
        } else {
            size = getHeight() - getPaddingTop();
            padding = getPaddingBottom();
        }
        return size - padding;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When input is disabled the view neither intercepts nor consumes touches, though
        // dispatchTouchEvent still forwards each event to the transformer adapter first.
        return isUserInputEnabled() && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isUserInputEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mPageTransformerAdapter.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Re-announces the current item as children are added, but only when neither a scroll nor
        // a drag is in progress.
        if (!mScrolling && getScrollState() != SCROLL_STATE_DRAGGING) {
            mScrollEventAdapter.dispatchSelected(getCurrentItem());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus resumes auto-scroll. Losing it zeroes the duration around stopScroll, so
        // the idle callback that stopScroll fires does not restart it, and then the duration is
        // restored for later.
        if (hasWindowFocus) {
            if (mAutoDuration > 0) {
                startAutoSmoothScroll(mAutoDuration);
            }
        } else {
            if (mAutoDuration > 0) {
                int duration = mAutoDuration;
                mAutoDuration = 0;
                stopScroll();
                mAutoDuration = duration;
            }
        }
    }

    /**
     * Stores the duration first. At the bottom with data present, it turns auto-scroll off and
     * notifies the listener. With an empty adapter it keeps the duration, so a later data change
     * can restart it through the delayed runnable.
     */
    public void startAutoSmoothScroll(int duration) {
        LogUtils.d(TAG, "startAutoSmoothScroll duration " + duration);
        mAutoDuration = duration;

        if (!canScrollVertically(1)) {
            // 滚动到尾部
            Adapter adapter = getAdapter();
            boolean hasData = adapter != null && adapter.getItemCount() > 0;
            if (hasData) {
                mAutoDuration = 0;
                if (mOnAutoScrollListener != null) {
                    mOnAutoScrollListener.onAutoScrollComplete();
                }
            }
            LogUtils.d(TAG, "滚动到末尾，hasData" + hasData);

            return;
        }
        LogUtils.d(TAG, "startAutoSmoothScroll duration " + duration);

        // 加载下一页
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            Log.e(
                    TAG,
                    "Cannot smooth scroll without a LayoutManager set. "
                            + "Call setLayoutManager with a non-null argument.");
            return;
        }
        if (mLayoutSuppressed) {
            return;
        }
        int dx = 0;
        // One viewport per step, for example 1920 px over the given duration at constant speed.
        // Both the end check and the step are vertical.
        int dy = getHeight();
        if (!layoutManager.canScrollVertically()) {
            dy = 0;
        }
        if (dx != 0 || dy != 0) {
            mViewFlinger.smoothScrollBy(dx, dy, duration, new LinearInterpolator());
        }
    }

    public void stopAutoSmoothScroll() {
        LogUtils.d(TAG, "stopAutoSmoothScroll " + mAutoDuration);
        // Clearing the duration before stopScroll stops the idle callback from starting another
        // step.
        mAutoDuration = 0;
        stopScroll();
    }

	/**
	 * Animates or jumps to the snap helper's target. The sign of dx plus dy picks an accelerating
	 * or a decelerating curve, using RecyclerView's three-argument smoothScrollBy.
	 */
	void snapToPage(boolean smoothScroll) {
		if (mSnapHelper == null) {
			return;
		}

		View snapView = mSnapHelper.findSnapView(mLayoutManager);
		if (snapView == null) {
			return;
		}

		int[] distanceToFinalSnap = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, snapView);
		if (distanceToFinalSnap[0] != 0 || distanceToFinalSnap[1] != 0) {
			if (smoothScroll) {
				smoothScrollBy(distanceToFinalSnap[0], distanceToFinalSnap[1],
						distanceToFinalSnap[0] + distanceToFinalSnap[1] > 0 ? new AccelerateInterpolator() : new DecelerateInterpolator());
			} else {
				scrollBy(distanceToFinalSnap[0], distanceToFinalSnap[1]);
			}
		}
	}

	/**
	 * Needs a non-null snap helper; callers pass only views from findSnapView. A view narrower
	 * than half the width gets extra x distance: width 300 in 1080 adds (1080 - 300) / 2 = 390.
	 * The move is immediate, not animated.
	 */
	void snapToPage(View snapView) {
		int[] distanceToFinalSnap = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, snapView);
		LogUtils.d(TAG, "snapToPage " + distanceToFinalSnap[0] + ", " + distanceToFinalSnap[1]);

		// 宽度不够，尽量居中
		int width = snapView.getWidth();
		int recyclerViewWidth = getWidth();
		if (width < recyclerViewWidth / 2) {
			// 居中
			distanceToFinalSnap[0] += (recyclerViewWidth - width) / 2;
			LogUtils.d(TAG, "snapToPage " + distanceToFinalSnap[0] + ", " + distanceToFinalSnap[1]);
		}

		if (distanceToFinalSnap[0] != 0 || distanceToFinalSnap[1] != 0) {
			scrollBy(distanceToFinalSnap[0], distanceToFinalSnap[1]);
		}
	}

	/**
	 * Detaches the old helper before attaching the new one and tells ScrollEventAdapter; null
	 * removes snapping.
	 */
	public void setSnapHelper(SnapHelper snapHelper) {
		if (mSnapHelper != null) {
			mSnapHelper.attachToRecyclerView(null);
		}
		if (snapHelper != null) {
			snapHelper.attachToRecyclerView(this);
		}
		mScrollEventAdapter.setSnapHelper(snapHelper);
		mSnapHelper = snapHelper;
	}

	public LinearLayoutManager getLinearLayoutManager() {
		return mLayoutManager;
	}

	public void setOrientation(@RecyclerView.Orientation int orientation) {
		mLayoutManager.setOrientation(orientation);
	}

    @RecyclerView.Orientation
    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    /**
     * Moves the data observer from the old adapter to the new one and restarts paging at item 0.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter previousAdapter = getAdapter();
        unregisterCurrentItemDataSetTracker(previousAdapter);

        super.setAdapter(adapter);
        mCurrentItem = 0;

        registerCurrentItemDataSetTracker(adapter);
    }

    /**
     * Fake dragging is handled entirely by FakeDrag, which shares the scroll event adapter.
     */
    public boolean beginFakeDrag() {
        return mFakeDragger.beginFakeDrag();
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        return mFakeDragger.fakeDragBy(offsetPxFloat);
    }

    public boolean endFakeDrag(boolean smoothScroll, int animationDuration) {
        return mFakeDragger.endFakeDrag(smoothScroll, animationDuration);
    }

    public boolean isFakeDragging() {
        return mFakeDragger.isFakeDragging();
    }

	public int getCurrentItem() {
		return mCurrentItem;
	}

    // 检测数据集改变
    private RecyclerView.AdapterDataObserver mCurrentItemDataSetChangeObserver = new DataSetChangeObserver() {
        // Each change restarts a 1000 ms timer, so a burst of updates resumes auto-scroll only
        // once, a second after the last change.
        @Override
        public void onChanged() {
            mCurrentItemDirty = true;

            mScrollEventAdapter.notifyDataSetChangeHappened();

            removeCallbacks(mAutoSmoothScrollRunnable);
            postDelayed(mAutoSmoothScrollRunnable, 1000);
        }
    };
    /**
     * Resumes auto-scroll after data changes unless it is off or the user is dragging.
     */
    private Runnable mAutoSmoothScrollRunnable = () -> {
        int scroll_state = getScrollState();
        LogUtils.d(TAG, "onChanged scrollState " + scroll_state + ", mAutoDuration " + mAutoDuration);

        if (mAutoDuration != 0 && scroll_state != SCROLL_STATE_DRAGGING) {
            startAutoSmoothScroll(mAutoDuration);
        }
    };

	private void registerCurrentItemDataSetTracker(Adapter<?> adapter) {
		if (adapter != null) {
			adapter.registerAdapterDataObserver(this.mCurrentItemDataSetChangeObserver);
		}

	}

	private void unregisterCurrentItemDataSetTracker(Adapter<?> adapter) {
		if (adapter != null) {
			adapter.unregisterAdapterDataObserver(this.mCurrentItemDataSetChangeObserver);
		}

	}

	/**
	 * Ignores child requests to be scrolled on screen and lays out one extra page on each side of
	 * the viewport.
	 */
	private class LinearLayoutManagerImpl extends LinearLayoutManager {

		LinearLayoutManagerImpl(Context context) {
			super(context);
		}

		@Override
		public boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int action, @Nullable Bundle args) {
			return super.performAccessibilityAction(recycler, state, action, args);
		}

		@Override
		public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
			return false;
		}

		@Override
		protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
			// Lay out one extra page on each side.
			extraLayoutSpace[0] = getPageSize() * 1;
			extraLayoutSpace[1] = getPageSize() * 1;
		}

	}

	/**
	 * Turns every range notification into onChanged; the range methods are final, so subclasses
	 * only implement onChanged.
	 */
	private static abstract class DataSetChangeObserver extends RecyclerView.AdapterDataObserver {
		@Override
		public final void onItemRangeChanged(int positionStart, int itemCount) {
			onChanged();
		}

		@Override
		public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
			onChanged();
		}

		@Override
		public final void onItemRangeInserted(int positionStart, int itemCount) {
			onChanged();
		}

		@Override
		public final void onItemRangeRemoved(int positionStart, int itemCount) {
			onChanged();
		}

		@Override
		public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			onChanged();
		}

		public abstract void onChanged();
	}

	/**
	 * Called when auto-scroll reaches the end of a non-empty list; auto-scroll is already off at
	 * that point.
	 */
	public interface OnAutoScrollListener {
		void onAutoScrollComplete();
	}
}

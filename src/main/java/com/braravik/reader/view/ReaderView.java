/*
 * Hosts a paged book reader. A pager fed by PageAdapter shows the typeset pages, and the same
 * frame layers on a chapter title, a page counter, search and audio controls, and a magnifier for
 * text selection. openBook sizes the RenderingParams from the view and starts typesetting; the
 * engine's progress arrives as ReaderEvent on the event bus and is appended to the adapter, while
 * ReaderPageEvent requests turn pages. Each pager selection becomes a focus event, a saved book
 * position and a progress callback through ReaderViewListenerCompat. Touches are intercepted to
 * drive long-press text selection, setters change RenderingParams and retypeset, and bus
 * subscriptions exist only while the view is attached to a window.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AutoSmoothRecyclerView;
import androidx.recyclerview.widget.OnPageChangeCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.R;
import com.braravik.reader.adapter.PageAdapter;
import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.element.SearchElement;
import com.braravik.reader.core.element.TextSelectionElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterPageEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.databinding.ReaderViewBinding;
import com.braravik.reader.event.ClearSelectionEvent;
import com.braravik.reader.event.FocusEvent;
import com.braravik.reader.event.ReaderEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ReaderPageEvent;
import com.braravik.reader.listener.DocumentListener;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.listener.OnProgressChangedListener;
import com.braravik.reader.listener.OnSpeechListener;
import com.braravik.reader.listener.ReaderViewListenerCompat;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.tts.SpeechSynthesizer;
import com.braravik.reader.utils.BitmapUtils;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderView extends FrameLayout {

    private static final String TAG = ReaderView.class.getSimpleName();

    /**
     * Static, so every ReaderView shares them: a full-view snapshot used as the magnifier source
     * and a square bitmap that holds the magnified patch. Both are created on demand in
     * dispatchDraw and recycled once selection ends.
     */
    private static Bitmap mSrcBitmap;
    private static Bitmap mDestCircleBitmap;

    /**
     * Supplies pages to the pager. It is filled batch by batch from BOOK_PAGINATING events and
     * reset whenever the book is reopened, closed or released.
     */
    private final PageAdapter mPageAdapter;

    /**
     * The document currently shown. onReaderEvent compares events against this exact instance, and
     * page selection writes the reading position back into it.
     */
    private DocumentEntity mDocumentEntity;

    /**
     * Position waiting to be shown once its chapter has been typeset. It is set when a jump
     * targets a page that does not exist yet, and cleared after BOOK_PAGINATING finds its page.
     */
    private BookPosition mBookPosition;

    private ReaderViewBinding mBinding;

    /**
     * Layout and style settings shared with the adapter and the engine. openBook sets its size and
     * padding, and every text setter changes it before retypesetting.
     */
    private final RenderingParams mConfiguration;
    /**
     * Engine for the open book. It is null before openBook and after release, which the touch and
     * draw paths check.
     */
    private AbstractBook mReaderManager;

    /**
     * Pending listener that retries setPageFlipEffect once a needed view height is known; at most
     * one is registered at a time.
     */
    private View.OnLayoutChangeListener mOnLayoutChangeListener;

    /**
     * Last chosen effect other than auto flipping, restored by stopAutoFlipping(true).
     */
    private int mOriginalPageEffect;

    /**
     * Last laid-out height, so the flip effect is reapplied only when the height really changes.
     */
    private int mHeight;

    /**
     * Latest touch coordinates in this view. They place the magnifier and let a selection be
     * extended after a page change.
     */
    private float mLastMotionX;
    private float mLastMotionY;

    /**
     * Half the width of the magnifier drawable, so the magnified patch is a square twice this size
     * around the finger.
     */
    private final int mCircleRadius;

    /**
     * Orientation now and orientation at the last typesetting. Page selections are ignored while
     * they differ, because the pages were laid out for the other orientation.
     */
    private int mCurrentOrientation;
    private int mTypeSettingOrientation;
    private final ClickGestureDetectorCompat mClickGestureDetectorCompat;
    /**
     * Starts text selection on a long press unless one is already active. It does so only when the
     * press lands on a page and the engine accepts the start point; the pager is then told, and a
     * redraw shows the magnifier.
     */
    private ClickGestureDetectorCompat.OnLongPressListener mOnLongPressListener = new ClickGestureDetectorCompat.OnLongPressListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            if (null != mReaderManager && !mReaderManager.isLongPressed()) {
                PointF pointF = new PointF(e.getX(), e.getY());
                ReaderPageEntity readerPageEntity = mBinding.viewPager2.getReaderPageEntityByMotionEvent(pointF);
                LogUtils.d(TAG, "onLongPress " + readerPageEntity + ", " + pointF);
                if (null != readerPageEntity && mReaderManager.startLongPress(readerPageEntity, pointF)) {
                    mBinding.viewPager2.startLongPress(e);
                    mLongPressed = true;
                    invalidate();
                }
            }
        }
    };

    /**
     * True while the finger that started or grabbed the selection is down. Together with the
     * engine's long-press state, it decides whether the magnifier is drawn and whether moves
     * extend the selection.
     */
    private boolean mLongPressed;

    /**
     * Fans out all callbacks. The adapter and pager get this same instance, so the listener
     * setters below also change what they report to.
     */
    private ReaderViewListenerCompat mListenerCompat = new ReaderViewListenerCompat();

    public void addOnProgressChangedListener(
            OnProgressChangedListener listener) {
        mListenerCompat.setOnProgressChangedListener(listener);
    }

    public void addDocumentListener(DocumentListener listener) {
        mListenerCompat.setDocumentListener(listener);
    }

    public void setOnSpeechListener(OnSpeechListener listener) {
        this.mListenerCompat.setOnSpeechListener(listener);
    }

    public void setOnElementOperationListener(OnElementOperationListener listener) {
        this.mListenerCompat.setOnElementOperationListener(listener);
    }

    public ReaderView(@NonNull Context context) {
        this(context, null);
    }

    public ReaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the view in a fixed order: rendering params first, then the adapter that uses them,
     * then the inflated layout whose pager receives the adapter, the page callback and the flip
     * listener.
     */
    public ReaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mConfiguration = new RenderingParams(context);
        this.mPageAdapter = new PageAdapter(ScreenUtils.isTabletDevice(context),
                mConfiguration, mListenerCompat);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.reader_view, this, true);
        mBinding.viewPager2.registerOnPageChangeCallback(new OnReaderPageChangeCallback());
        mBinding.viewPager2.setAdapter(mPageAdapter);
        mBinding.viewPager2.setOnFlipListener(mListenerCompat);
        // Reapplies the current flip effect when the height changes, since vertical and thumbnail
        // effects size pages from measured heights.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int h = bottom - top;
            if (mHeight != h) {
                mHeight = h;
                setPageFlipEffect(mPageAdapter.getPageEffect());
            }
        });
        mPageAdapter.setHorizontally(ScreenUtils.isHorizontally(context));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.note_ic_fdj);
        // Expects a BitmapDrawable; for a 120 px wide icon the radius is 60.
        mCircleRadius = ((BitmapDrawable) drawable).getBitmap().getWidth() >> 1;
        mCurrentOrientation = getResources().getConfiguration().orientation;
        // When auto scrolling reaches its end, completion and arrival at the last page are both
        // reported.
        mBinding.viewPager2.setOnAutoScrollListener(() -> {
            mListenerCompat.onAutoScrollComplete();
            mListenerCompat.onSnapToLastPage();
        });

        mBinding.readerSearchControls.setOnSearchClickListener(new OnMySearchClickListener());
        // A click while a selection is active cancels it and is consumed; other clicks are left
        // unhandled.
        mClickGestureDetectorCompat = new ClickGestureDetectorCompat(context, e -> {
            if (mReaderManager.isLongPressed()) {
                mReaderManager.cancelLongPress();
                LogUtils.d(TAG, "cancelLongPress by click ");
                return true;
            }
            return false;
        });
        mBinding.setRenderingParams(mConfiguration);

        mClickGestureDetectorCompat.setOnLongPressListener(mOnLongPressListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscription follows window attachment, so a detached view receives neither reader nor
        // page events.
        ReaderEventBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stores the new orientation and layout direction only. Pages are not retypeset here, so
        // onPageSelected ignores selections until openBook runs again in this orientation.
        mCurrentOrientation = newConfig.orientation;
        mPageAdapter.setHorizontally(ScreenUtils.isHorizontally(newConfig));
        boolean tablet = mPageAdapter.isHorizontalLayoutInTablet();
        int pageEffect = mPageAdapter.getPageEffect();
        // The chapter name and battery bar show only in vertical or auto-flipping mode, and never
        // in the tablet horizontal layout.
        mBinding.setChapterBatteryShowing(!tablet && (PageEffectConstants.VERTICAL == pageEffect ||
                PageEffectConstants.AUTO_FLIPPING == pageEffect));
    }

    /**
     * Opens or re-lays out a document at the given size. An engine holding an equal document is
     * kept, and its instance replaces now so that onReaderEvent's identity check matches engine
     * events; a different document releases the engine first.
     */
    public void openBook(DocumentEntity now, int width, int height) {
        LogUtils.d(TAG, "openBook width " + width + ", height " + height);
        mPageAdapter.reset();
        if (null != mReaderManager) {
            DocumentEntity latest = mReaderManager.getDocumentEntity();
            if (!latest.equals(now)) {
                release();
            } else {
                now = latest;
            }
        }
        boolean tablet = mPageAdapter.isHorizontalLayoutInTablet();
        boolean horizontally = mPageAdapter.isHorizontally();
        // The notch inset goes on the left of the chapter title in landscape and on top in
        // portrait.
        int padding = getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding);
        int notch = UIUtils.getNotch(this);
        mBinding.tvChapterName.setPadding(horizontally ? padding + notch : padding,
                horizontally ? padding : notch + padding, padding, padding);
        // The tablet horizontal layout shows two pages side by side, so each page gets half the
        // width: 1600 becomes 800.
        mConfiguration.setWidth(tablet ? width / 2 : width);
        mConfiguration.setHeight(height);
        Resources resources = getResources();
        mConfiguration.setPaddingTop(UIUtils.getContentPaddingTop(this, horizontally));
        padding = UIUtils.getContentPaddingLeft(this, horizontally, tablet);
        mConfiguration.setPaddingLeft(padding);
        mConfiguration.setPaddingRight(padding);
        mConfiguration.setPaddingBottom(UIUtils.getContentPaddingBottom(resources, tablet));
        // Created only when none was kept; a reused engine for the same document just retypesets
        // with the new params.
        if (null == mReaderManager) {
            mReaderManager = ReaderManager.getInstance().initBook(getContext(), now,
                    mPageAdapter, mConfiguration);
            mPageAdapter.setAbstractBook(mReaderManager);
        }
        mReaderManager.startTypeSetting(mConfiguration);
        // Recorded after typesetting starts, so later page selections can be matched to this
        // orientation.
        mTypeSettingOrientation = getResources().getConfiguration().orientation;
        mDocumentEntity = now;
    }

    /**
     * Frees audio, empties the adapter, releases the engine and drops it, so the next openBook
     * creates a new one. Does nothing when no book is open.
     */
    public void release() {
        if (null != mReaderManager) {
            ReaderAudioManager.getInstance(getContext()).release();
            mPageAdapter.reset();
            mReaderManager.release();
            mReaderManager = null;
        }
    }

    /**
     * Handles engine lifecycle and pagination on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ReaderEvent event) {
        // 判断是否是当前View需要处理的事件
        if (mDocumentEntity != event.getDocumentEntity()) {
            return;
        }
        switch (event.getAction()) {
            case ReaderEvent.BOOK_OPENED_SUCCESS:
                mListenerCompat.onDocOpened(mDocumentEntity);
                break;
            case ReaderEvent.BOOK_OPEN_FAILED:
                mListenerCompat.onDocOpenFailed(mDocumentEntity, event.getReason(), event.getMessage());
                release();
                // a failed open is handled as a close as well
            case ReaderEvent.BOOK_CLOSED:
                ReaderAudioManager.getInstance(getContext()).release();
                mListenerCompat.onDocClosed(mDocumentEntity);
                mPageAdapter.reset();
                break;
            case ReaderEvent.BOOK_PAGINATING:
                // Results from an older typesetting run, superseded by a newer one, are dropped.
                if (mReaderManager.isCanceled(event.getTypeSettingIndex())) {
                    LogUtils.d(TAG, "BOOK_PAGINATING 已启动新的排版，放弃当前数据");
                    return;
                }
                // Progress is a percentage of chapters typeset; 3 of 12 chapters gives 25.
                mListenerCompat.onPaginating(mDocumentEntity,
                        (100f * event.getPaginatedChapterCount()) / event.getChapterCount());
                List<ChapterPageEntity> chapterPageEntities = event.getPageEntities();
                // No chapter typeset yet means a fresh run has started, so old pages and audio are
                // cleared and the counter hidden.
                if (event.getPaginatedChapterCount() == 0) {
                    mPageAdapter.reset();
                    mBinding.tvPageNum.setVisibility(View.GONE);
                    ReaderAudioManager.getInstance(getContext()).release();
                    return;
                }
                // The page counter is shown only once every chapter is typeset, because the total
                // is unknown before that.
                boolean complete = event.getPaginatedChapterCount() == event.getChapterCount();
                mBinding.tvPageNum.setVisibility(complete ? View.VISIBLE : View.GONE);
                // Counted before adding, to tell the first batch from later ones.
                int itemCount = mPageAdapter.getItemCount();
                mPageAdapter.addData(chapterPageEntities, complete);
                int pageNum = -1;
                // The first batch jumps to the document's saved position. Later batches jump only
                // to a position left pending by a jump into an untypeset chapter.
                if (itemCount == 0) {
                    pageNum = mPageAdapter.getPageNum(mDocumentEntity.getBookPosition());
                } else if (null != mBookPosition) {
                    pageNum = mPageAdapter.getPageNum(mBookPosition);
                }

                LogUtils.d(TAG, "BOOK_PAGINATING pageNum " + pageNum + ", itemCount " + itemCount);
                // A negative number means that position's page is not typeset yet, so any pending
                // position is kept for a later batch.
                if (pageNum >= 0) {
                    int index = mPageAdapter.getItemPositionByPageNum(pageNum);
                    int currentItem = mBinding.viewPager2.getCurrentItem();
                    int size = mPageAdapter.getItemCount();
                    LogUtils.d(TAG, "BOOK_PAGINATING" +
                            " currentItem " + currentItem +
                            ", index " + index +
                            ", itemCount "  + size);
                    // Moves without animation, and only when the target is in range and not
                    // already current.
                    if (size > index && index >= 0 && currentItem != index) {
                        mBinding.viewPager2.setCurrentItem(index, false);
                    }
                    mBookPosition = null;
                }
                break;
        }
    }

    /**
     * Runs on the posting thread, and only for events naming this document's book id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPagEvent(final ReaderPageEvent event) {
        if (null == mDocumentEntity) {
            return;
        }
        if (!TextUtils.equals(event.getBookUuid(), mDocumentEntity.getBookUuid())) {
            return;
        }
        int currentItem = mBinding.viewPager2.getCurrentItem();
        switch (event.getType()) {
            case ReaderPageEvent.TYPE_PAGE_DOWN:
            case ReaderPageEvent.TYPE_PAGE_DOWN_REASON_PARAGRAPH_COMPLETE:
                // Page turns requested during a user drag are dropped so they don't fight the
                // gesture.
                if (mBinding.viewPager2.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    pageDown();
                }
                break;
            case ReaderPageEvent.TYPE_PAGE_UP:
                if (mBinding.viewPager2.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    pageUp();
                }
                break;
            case ReaderPageEvent.TYPE_PAGE_SWITCH:
                // Skipped during a fake drag, which is already driving the pager.
                if (!mBinding.viewPager2.isFakeDragging()) {
                    mBinding.viewPager2.setCurrentItem(mPageAdapter.getItemPositionByPageNum(event.getPosition()),
                            event.isSmoothScroll());
                }
                break;
            case ReaderPageEvent.TYPE_PAGE_SWITCH_BY_BOOK_POSITION:
                if (!mBinding.viewPager2.isFakeDragging()) {
                    // If the position's page exists, the pager goes there. Otherwise the position
                    // is remembered and the engine is asked to typeset that chapter next, relative
                    // to the run of the first item; BOOK_PAGINATING later resolves the pending
                    // position.
                    int page = mPageAdapter.getPageNum(event.getBookPosition());
                    if (page >= 0) {
                        page = mPageAdapter.getItemPositionByPageNum(page);
                        mBinding.viewPager2.setCurrentItem(page, event.isSmoothScroll());
                    } else if (mPageAdapter.getItemCount() > 0) {
                        mBookPosition = event.getBookPosition();
                        ReaderPageEntity readerPageEntity = mPageAdapter.getItem(0);
                        mReaderManager.changeChapterTypesettingOrder(
                                event.getBookPosition().getChapterIndex(),
                                readerPageEntity.getTypeSettingIndex());
                        return;
                    }
                }
                break;
            case ReaderPageEvent.TYPE_SEARCH:
                int pageNum = event.getPosition();
                // Shows the keyword's current match and hands the search controls to the engine as
                // the listener for that keyword.
                mBinding.readerSearchControls.setCurrentItem(event.getKeyword(), pageNum);
                mReaderManager.setSearchListener(event.getKeyword(), mBinding.readerSearchControls);
                break;
            case ReaderPageEvent.TYPE_PAGE_DOWN_REASON_SPEECH:
                // When speech reaches the last page there is no next item, so speech completion
                // and arrival at the last page are reported.
                if (!pageDown()) {
                    mListenerCompat.onSpeechComplete();
                    mListenerCompat.onSnapToLastPage();
                }
                break;
            case ReaderPageEvent.TYPE_PAGE_SWITCH_REASON_CLICK_WHEN_PROGRESS:
                if (!mBinding.viewPager2.isFakeDragging()) {
                    // pageNum is reused here for the pager position. The move is skipped if the
                    // pager is already there, but leaving the progress view is reported either
                    // way.
                    pageNum = mPageAdapter.getItemPositionByPageNum(event.getPosition());
                    if (pageNum != currentItem) {
                        mBinding.viewPager2.setCurrentItem(pageNum, event.isSmoothScroll());
                    }
                    mListenerCompat.onExitProgress(event.getPosition());
                }
                break;
            case ReaderPageEvent.TYPE_SCROLL_REASON_PARAGRAPH_PLAY:
                // The spoken paragraph is followed only in vertical mode on non-tablet devices,
                // and only when the user isn't dragging.
                if (mBinding.viewPager2.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING
                        && mPageAdapter.isVerticalPageEffect() &&
                        !ScreenUtils.isTabletDevice(getContext())) {
                    // The adapter's page number is used directly as the pager position.
                    pageNum = mPageAdapter.getPageNumByReaderPageEntity(event.getReaderPageEntity());
                    if (pageNum >= 0) {
                        mBinding.viewPager2.setCurrentItem(pageNum, true);
                    }
                }
                break;
        }
    }

    /**
     * Turns each pager selection into shared state: a focus event, the chapter title, the page
     * counter, the document's saved position and a progress callback.
     */
    private class OnReaderPageChangeCallback extends OnPageChangeCallback {

        /**
         * Page focused last, compared by identity to detect a real change of focus.
         */
        private ReaderPageEntity mLastFocusedPage;
        /**
         * Whether the last report was for a numbered page; a flip between numbered and unnumbered
         * pages forces a new progress report.
         */
        private boolean typesettingDone;
        /**
         * Reused for every report, so listeners receive the same object each time.
         */
        private ReaderProgressEntity readerProgressEntity = new ReaderProgressEntity();

        @Override
        public void onPageSelected(int position) {
            // Cancels a pending retry before handling this selection, so retries don't pile up.
            removeCallbacks(pageSelectedRunnable);
            int itemCount = mPageAdapter.getItemCount();
            if (itemCount > position && position >= 0 && mCurrentOrientation == mTypeSettingOrientation) {
                List<ReaderPageEntity> readerPageEntities = mBinding.viewPager2.getReaderPageEntity(position);
                LogUtils.d(TAG, "onPageSelected " + position + ", " + itemCount + ", " + readerPageEntities);
                // Pages at this position may not be bound yet. The method retries after 100 ms
                // with whatever item is then current.
                if (ListUtils.isNullOrEmpty(readerPageEntities)) {
                    postDelayed(pageSelectedRunnable, 100);
                    return;
                }
                // The first entity gives the start of what is shown and the last gives the end,
                // covering positions that show more than one page.
                ReaderPageEntity readerPageEntity = readerPageEntities.get(0);
                boolean firstFocus = mLastFocusedPage != readerPageEntity;
                // The focus event carries the previous page only when focus actually moved, and it
                // is posted after 100 ms.
                final FocusEvent event = new FocusEvent(readerPageEntity,
                        mLastFocusedPage == readerPageEntity ? null : mLastFocusedPage);
                postDelayed(() -> ReaderEventBus.post(event), 100);
                mBinding.tvChapterName.setText(readerPageEntity.getChapterName());
                // The counter is one-based: position 0 of 250 items reads 1/250.
                mBinding.tvPageNum.setText((position + 1) + "/" + itemCount);
                mLastFocusedPage = readerPageEntity;
                BookPosition bookPosition = new BookPosition(readerPageEntity.getChapterIndex(),
                        readerPageEntity.getStartParaIndex(),
                        readerPageEntity.getStartAtomIndex());
                // Writes the start position back into the document, so reopening resumes here.
                mDocumentEntity.setBookPosition(bookPosition);
                readerProgressEntity.setPageNum(mPageAdapter.getPageNumByPosition(position));
                readerProgressEntity.setPageCount(mPageAdapter.getPageCount());
                readerProgressEntity.setChapterName(readerPageEntity.getChapterName());
                readerProgressEntity.setPreviousChapterPageNum(mPageAdapter.getPreviousChapterPosition(readerPageEntity));
                readerProgressEntity.setNextChapterPageNum(mPageAdapter.getNextChapterPosition(readerPageEntities.get(readerPageEntities.size() - 1)));
                readerProgressEntity.setStartBookPosition(bookPosition);
                readerProgressEntity.setReaderPageEntity(readerPageEntity);
                readerProgressEntity.setEndBookPosition(readerPageEntities.get(readerPageEntities.size() - 1).getEndBookPosition());
                readerProgressEntity.setChapterCount(readerPageEntity.getChapterCount());
                // A page number of -1 marks a page not yet numbered. Progress is reported on a
                // focus change or when this state flips.
                boolean pos = readerPageEntity.getPageNum() != -1;
                if (typesettingDone != pos || firstFocus) {
                    typesettingDone = pos;
                    mListenerCompat.onProgressChanged(readerProgressEntity);
                }
                // With a selection active on a newly focused page, mLongPressedRunnable moves the
                // selection end to the last touch point.
                if (mReaderManager.isLongPressed() && firstFocus) {
                    // 新页面需要延迟初始化一下选中内容
                    postDelayed(mLongPressedRunnable, 200);
                }
            } else {
                // Out-of-range positions or a stale orientation are only logged.
                LogUtils.d(TAG, "onPageSelected " + position + ", " + itemCount + ", " +
                        (mCurrentOrientation != mTypeSettingOrientation));
            }
        }


        /**
         * Retries with the pager's current item rather than the original position.
         */
        private Runnable pageSelectedRunnable = () -> {
            onPageSelected(mBinding.viewPager2.getCurrentItem());
        };
    }

    /**
     * Extends the selection to the last recorded touch point on the page under it.
     * dispatchTouchEvent cancels it on any new touch.
     */
    private Runnable mLongPressedRunnable = () -> {
        PointF pointF = new PointF(mLastMotionX, mLastMotionY);
        ReaderPageEntity readerPageEntity = mBinding.viewPager2.getReaderPageEntityByMotionEvent(pointF);
        if (null != readerPageEntity) {
            mReaderManager.longPressedMoveBy(readerPageEntity, pointF);
            invalidate();
        }
    };

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // while selecting text, draw a magnified circle of the area around the touch point
        if (null != mReaderManager && mReaderManager.isLongPressed() && mLongPressed) {
            // Children are drawn into the full-size snapshot, which is then shown, and a square
            // around the touch is copied into the magnifier bitmap.
            Paint paint = mConfiguration.getPaint();
            int width = getWidth();
            int height = getHeight();
            // The snapshot is recreated only when the view size changes; RGB_565 uses 2 bytes per
            // pixel since no alpha is needed.
            if (null == mSrcBitmap || mSrcBitmap.getWidth() != width
                    || mSrcBitmap.getHeight() != height) {
                if (null != mSrcBitmap) {
                    ImageLoader.getImageLoader().recycled(getContext(), mSrcBitmap);
                }
                mSrcBitmap = ImageLoader.getImageLoader().createBitmap(getContext(),
                        getWidth(), getHeight(), Bitmap.Config.RGB_565);
            }

            // The magnifier keeps alpha and is cleared before each use, so any area outside the
            // view stays transparent.
            if (null == mDestCircleBitmap) {
                mDestCircleBitmap = ImageLoader.getImageLoader().createBitmap(getContext(),
                        mCircleRadius << 1, mCircleRadius << 1,
                        Bitmap.Config.ARGB_8888);
            } else {
                mDestCircleBitmap.eraseColor(Color.TRANSPARENT);
            }

            Canvas srcCanvas = new Canvas(mSrcBitmap);
            super.dispatchDraw(srcCanvas);
            canvas.drawBitmap(mSrcBitmap, 0, 0, paint);
            // The source square is clipped to the view vertically, and the patch is shifted down
            // in the destination by the clipped amount. With radius 60 and touch y 40, the source
            // covers rows 0 to 100 and the destination rows 20 to 120.
            int radius = (int) (mLastMotionY - mCircleRadius);
            int bottom = (int) (mLastMotionY + mCircleRadius);
            Rect srcRect = new Rect(
                    (int) mLastMotionX - mCircleRadius,
                    radius < 0 ? 0 : radius,
                    (int) mLastMotionX + mCircleRadius,
                    bottom > height ? height : bottom);
            int top = radius < 0 ? mCircleRadius - ((int) mLastMotionY) : 0;
            // The variable is reused for the destination bottom: with view height 1000 and y 980,
            // the source ends at 1000 and the destination at 120 - 40 = 80.
            radius = bottom > height ? (mCircleRadius << 1) - (bottom - height)
                    : (mCircleRadius << 1);
            Rect destRect = new Rect(0, top, mDestCircleBitmap.getWidth(), radius);
            BitmapUtils.copyBitmap(getContext(), mSrcBitmap,
                    mDestCircleBitmap, srcRect, destRect, mConfiguration.getPaint());
            // The patch is shown above the finger when there is room, otherwise below. With radius
            // 60 the test is y - 80 - 60 > 0, so for y above 140 the patch is drawn at y - 150;
            // otherwise it is drawn at y + 30.
            if (mLastMotionY - (mCircleRadius * 4 / 3) - mCircleRadius > 0) {
                canvas.drawBitmap(mDestCircleBitmap, mLastMotionX - mCircleRadius,
                        mLastMotionY - (mCircleRadius * 3 / 2)
                                - mCircleRadius, paint);
            } else {
                canvas.drawBitmap(mDestCircleBitmap, mLastMotionX - mCircleRadius,
                        mLastMotionY + mCircleRadius / 2, paint);
            }
        } else {
            // Without an active selection, drawing is normal and both shared bitmaps are freed.
            super.dispatchDraw(canvas);
            if (null != mSrcBitmap) {
                ImageLoader.getImageLoader().recycled(getContext(), mSrcBitmap);
                mSrcBitmap = null;
            }
            if (null != mDestCircleBitmap) {
                ImageLoader.getImageLoader().recycled(getContext(), mDestCircleBitmap);
                mDestCircleBitmap = null;
            }
        }
    }

    /**
     * Touches get normal dispatch while the pager accepts input, during speech, while dragging or
     * while auto flipping. Otherwise this method drives the click detector and text selection
     * itself.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch cancels the delayed selection extension and refreshes the last touch point.
        removeCallbacks(mLongPressedRunnable);
        mLastMotionX = ev.getX();
        mLastMotionY = ev.getY();
        if (mBinding.viewPager2.isUserInputEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        if (null == mReaderManager || mConfiguration.isSpeechMode()) {
            return super.dispatchTouchEvent(ev);
        }
        if (RecyclerView.SCROLL_STATE_DRAGGING == mBinding.viewPager2.getScrollState()
                || PageEffectConstants.AUTO_FLIPPING == mPageAdapter.getPageEffect()) {
            return super.dispatchTouchEvent(ev);
        }
        // While a selection is active, children receive nothing; otherwise they still see the
        // event.
        boolean result = !mReaderManager.isLongPressed() && super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mClickGestureDetectorCompat.onTouchEvent(ev);
                if (mReaderManager.isLongPressed()) {
                    PointF pointF = new PointF(ev.getX(), ev.getY());
                    ReaderPageEntity readerPageEntity = mBinding.viewPager2.getReaderPageEntityByMotionEvent(pointF);
                    if (null != readerPageEntity) {
                        // A down on the selection lets the finger keep moving it. A down elsewhere
                        // leaves mLongPressed false, so moves don't change the selection.
                        mLongPressed = mReaderManager.isLongPressed(readerPageEntity, pointF);
                    }
                }
                // Claiming the down keeps the rest of the gesture coming to this view.
                result = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mClickGestureDetectorCompat.onTouchEvent(ev);
                if (null != mReaderManager && mReaderManager.isLongPressed() && mLongPressed) {
                    PointF pointF = new PointF(ev.getX(), ev.getY());
                    ReaderPageEntity readerPageEntity = mBinding.viewPager2.getReaderPageEntityByMotionEvent(pointF);
                    if (null != readerPageEntity) {
                        mReaderManager.longPressedMoveBy(readerPageEntity, pointF);
                        // The pager is given both selection ends and the move event.
                        mBinding.viewPager2.onLongPressedMove(mReaderManager.getFirstBookPosition(),
                                mReaderManager.getSecondBookPosition(), ev);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling the finger hides the magnifier.
                mLongPressed = false;
                if (mReaderManager.isLongPressed()) {
                    mClickGestureDetectorCompat.onTouchEvent(ev);
                    invalidate();
                    result = true;
                } else {
                    // Without a selection, the detector is fed a cancel built from the up's times
                    // and the last point, so it sees the gesture end as cancelled rather than as
                    // an up.
                    MotionEvent cancel = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                            MotionEvent.ACTION_CANCEL, mLastMotionX, mLastMotionY, 0);
                    mClickGestureDetectorCompat.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // Finishing a selection: it is cancelled when the finger ends off any page;
                // otherwise its text and bounding rects are reported.
                if (mReaderManager.isLongPressed()) {
                    mBinding.viewPager2.stopLongPress(ev);
                    float x = ev.getX();
                    float y = ev.getY();
                    PointF pointF = new PointF(x, y);
                    ReaderPageEntity readerPageEntity = mBinding.viewPager2.getReaderPageEntityByMotionEvent(pointF);
                    if (null == readerPageEntity) {
                        LogUtils.d(TAG, "cancelLongPress readerPageEntity is null ");
                        mReaderManager.cancelLongPress();
                        break;
                    }
                    TextSelectionElement textSelectionElement = mReaderManager.getTextSelection();
                    RectF topRectF = null;
                    RectF bottomRectF = null;
                    // The top rect is the first rect of the earliest page whose rects convert to
                    // view space. The bottom rect is the last rect of the latest such page.
                    ArrayList<ReaderPageEntity> selectionPages = textSelectionElement.getSelectionPages();
                    for (ReaderPageEntity entity : selectionPages) {
                        RectF[] selectionRectFs = textSelectionElement.getRectFs(entity);
                        if (null != selectionRectFs && selectionRectFs.length > 0) {
                            topRectF = selectionRectFs[0];
                            topRectF = mBinding.viewPager2.convertRectF(entity, topRectF);
                            if (topRectF != null) {
                                break;
                            }
                        }
                    }
                    for (int i = selectionPages.size() - 1; i >= 0; i--) {
                        ReaderPageEntity entity = selectionPages.get(i);
                        RectF[] selectionRectFs = textSelectionElement.getRectFs(entity);
                        if (null != selectionRectFs && selectionRectFs.length > 0) {
                            bottomRectF = selectionRectFs[selectionRectFs.length - 1];
                            bottomRectF = mBinding.viewPager2.convertRectF(entity, bottomRectF);
                            if (bottomRectF != null) {
                                break;
                            }
                        }
                    }
                    LogUtils.d(TAG, "cancelLongPress topRectF  : " + topRectF + ", bottomRectF " + bottomRectF);
                    // Both ends must be convertible to view space. Text that is empty or only
                    // whitespace cancels the selection; otherwise the trimmed text is reported.
                    if (null != topRectF && null != bottomRectF) {
                        String content = mReaderManager.getSelectionString();
                        LogUtils.d(TAG, "cancelLongPress content  : " + content);
                        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content = content.trim())) {
                            mReaderManager.cancelLongPress();
                        } else {
                            mListenerCompat.onTextSelection(
                                    content,
                                    textSelectionElement.getStartBookPosition(),
                                    textSelectionElement.getEndBookPosition(),
                                    new RectF[]{topRectF, bottomRectF});
                        }
                    } else {
                        mReaderManager.cancelLongPress();
                    }
                }
                break;
        }
        return result;
    }

    /**
     * Applies a flip effect once the heights it needs are known. Horizontal effects need none,
     * thumbnail needs the parent height, and vertical or auto flipping need the parent, chapter
     * title and bottom bar heights. When one is still zero, a listener on the first view lacking
     * height calls this method again after its layout.
     */
    public void setPageFlipEffect(int effect) {
        if (effect != PageEffectConstants.AUTO_FLIPPING) {
            mOriginalPageEffect = effect;
        }
        // A retry listener left from an earlier call is removed from every view it may sit on, so
        // only one is ever active.
        if (null != mOnLayoutChangeListener) {
            mBinding.viewPager2.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            mBinding.tvChapterName.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            mBinding.rlyBottom.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            mOnLayoutChangeListener = null;
        }
        boolean tablet = mPageAdapter.isHorizontalLayoutInTablet();
        mBinding.setChapterBatteryShowing(!tablet &&
                (PageEffectConstants.VERTICAL == effect ||
                PageEffectConstants.AUTO_FLIPPING == effect));
        int chapterHeight = mBinding.tvChapterName.getHeight();
        int pageNumHeight = mBinding.rlyBottom.getHeight();
        int parentHeight = getHeight();
        if (PageEffectConstants.isHorizontally(effect)) {
            mPageAdapter.setPageEffect(effect);
        } else if (parentHeight != 0 && PageEffectConstants.THUMBNAIL == effect) {
            mPageAdapter.setParentHeight(parentHeight, chapterHeight);
            mPageAdapter.setPageEffect(effect);
        } else if (parentHeight != 0 && chapterHeight != 0 && pageNumHeight != 0
                && (PageEffectConstants.AUTO_FLIPPING == effect || PageEffectConstants.VERTICAL == effect)) {
            // Page height is what remains between the title and the bottom bar: 2000 - 100 - 80 =
            // 1820.
            int convertWidth = parentHeight - chapterHeight - pageNumHeight;
            mPageAdapter.setParentHeight(convertWidth, chapterHeight);
            mPageAdapter.setPageEffect(effect);
        } else if (0 == parentHeight) {
            mBinding.viewPager2.addOnLayoutChangeListener(mOnLayoutChangeListener = new OnViewLayoutChangeListener(effect));
        } else if (0 == chapterHeight) {
            mBinding.tvChapterName.addOnLayoutChangeListener(mOnLayoutChangeListener = new OnViewLayoutChangeListener(effect));
        } else {
            // Otherwise the retry waits for the bottom bar's layout.
            mBinding.rlyBottom.addOnLayoutChangeListener(mOnLayoutChangeListener = new OnViewLayoutChangeListener(effect));
        }
        // The pager switches effect at once, even when the adapter update still waits for layout.
        mBinding.viewPager2.setPageFlipEffect(effect, mConfiguration.isSpeechMode());
    }

    /**
     * Retry listener carrying the effect to apply. It stays registered until setPageFlipEffect
     * removes it on its next call.
     */
    private class OnViewLayoutChangeListener implements OnLayoutChangeListener {

        private int pageEffect;

        public OnViewLayoutChangeListener(int effect) {
            this.pageEffect = effect;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            setPageFlipEffect(pageEffect);
        }
    }


    /**
     * Each text setter changes the params and retypesets only when the value differs; returning
     * this allows chaining.
     */
    public ReaderView setTextSize(int textSize) {
        if (mConfiguration.getTextSize() != textSize) {
            mConfiguration.setTextSize(textSize);
            onRenderingParamsChange();
        }
        return this;
    }

    /**
     * A new night text color triggers retypesetting only while night mode is on.
     */
    public ReaderView setTextColorInNighMode(@ColorInt int textNightModeColor) {
        if (mConfiguration.getTextColorInNighMode() != textNightModeColor) {
            mConfiguration.setTextColorInNighMode(textNightModeColor);
            if (mConfiguration.isNightMode()) {
                onRenderingParamsChange();
            }

        }
        return this;
    }

    @Deprecated
    public ReaderView setTextColor(@ColorInt int textColor) {
        if (mConfiguration.getTextColor() != textColor) {
            mConfiguration.setTextColor(textColor);
            onRenderingParamsChange();
        }
        return this;
    }

    public ReaderView setLineSpacing(double lineSpace) {
        if (mConfiguration.getLineSpacing() != lineSpace) {
            mConfiguration.setLineSpacing(lineSpace);
            onRenderingParamsChange();
        }
        return this;
    }

    public ReaderView setParagraphSpacing(double paragraphSpacing) {
        if (mConfiguration.getParagraphSpacing() != paragraphSpacing) {
            mConfiguration.setParagraphSpacing(paragraphSpacing);
            onRenderingParamsChange();
        }
        return this;
    }

    public ReaderView setFirstLineIndent(int firstLineIndent) {
        if (mConfiguration.getFirstLineIndent() != firstLineIndent) {
            mConfiguration.setFirstLineIndent(firstLineIndent);
            onRenderingParamsChange();
        }
        return this;
    }

    public ReaderView setDrawBackground(boolean drawBackground) {
        if (mConfiguration.isDrawBackground() != drawBackground) {
            mConfiguration.setDrawBackground(drawBackground);
            onRenderingParamsChange();
        }
        return this;
    }

    /**
     * Stores the color and paints the title and bottom bars with it. It neither calls super nor
     * retypesets.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (mConfiguration.getBackgroundColor() != color) {
            mConfiguration.setBackgroundColor(color);
            mBinding.tvChapterName.setBackgroundColor(color);
            mBinding.rlyBottom.setBackgroundColor(color);
        }
    }

    /**
     * Disables clicks and auto play and switches to the auto-flipping effect before scrolling
     * starts.
     */
    public void startAutoFlipping(int duration, AutoSmoothRecyclerView.OnAutoScrollListener listener) {
        mConfiguration.setClickable(false);
        mConfiguration.setAutoPlayable(false);
        setPageFlipEffect(PageEffectConstants.AUTO_FLIPPING);
        mListenerCompat.setOnAutoScrollListener(listener);
        // Duration is in seconds: 5 becomes 5000 ms. Started after the pager's vertical re-layout,
        // whose end-of-book check would otherwise measure the horizontal pages.
        mBinding.viewPager2.post(() -> mBinding.viewPager2.startAutoSmoothScroll(duration * 1000));
    }

    /**
     * With resetEffect, clicks, auto play and the last non-auto effect are restored; scrolling
     * stops in both cases.
     */
    public void stopAutoFlipping(boolean resetEffect) {
        if (resetEffect) {
            mConfiguration.setClickable(true);
            mConfiguration.setAutoPlayable(true);
            setPageFlipEffect(mOriginalPageEffect);
        }
        mBinding.viewPager2.stopAutoSmoothScroll();
    }

    /**
     * Font name and path are stored and the book is retypeset without comparing against the old
     * values.
     */
    public void setFontPath(String fontName, String fontPath) {
        mConfiguration.setFontName(fontName);
        mConfiguration.setFontPath(fontPath);
        onRenderingParamsChange();
    }

    /**
     * Only sets speech flags. With speech mode on, dispatchTouchEvent passes touches straight
     * through.
     */
    public void startSpeech() {
        mConfiguration.setSpeechResume(true);
        mConfiguration.setSpeechMode(true);
        mConfiguration.setClickable(false);
    }

    /**
     * Pause, resume and stop act only when a synthesizer exists; otherwise the flags stay
     * unchanged.
     */
    public void pauseSpeech() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSpeechSynthesizer();
        if (null != synthesizer) {
            synthesizer.pause();
            mConfiguration.setSpeechResume(false);
        }
    }

    public void resumeSpeech() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSpeechSynthesizer();
        if (null != synthesizer) {
            synthesizer.resume();
            mConfiguration.setSpeechResume(true);
        }
    }

    public void stopSpeech() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSpeechSynthesizer();
        if (null != synthesizer) {
            synthesizer.stop();
            // Leaving speech mode restores clicks and the custom touch handling.
            mConfiguration.setSpeechMode(false);
            mConfiguration.setClickable(true);
        }
    }

    public boolean isSpeechMode() {
        return mConfiguration.isSpeechMode();
    }

    /**
     * Stores the flag only; no retypesetting starts here.
     */
    public ReaderView setNightMode(boolean nightMode) {
        if (mConfiguration.isNightMode() != nightMode) {
            mConfiguration.setNightMode(nightMode);
        }
        return this;
    }

    public int getPageEffect() {
        return mPageAdapter.getPageEffect();
    }

    /**
     * Moves back one page without animation unless audio or video is playing. Returns false when
     * nothing moved.
     */
    public boolean pageDownAsVolumeUp() {
        if (!ReaderAudioControlsView.AUDIO_PLAYING && !ReaderVideoView.VIDEO_PLAYING) {
            return pageUp(false);
        }
        return false;
    }

    /**
     * Moves forward one page without animation, with the same media check.
     */
    public boolean pageDownAsVolumeDown() {
        if (!ReaderAudioControlsView.AUDIO_PLAYING && !ReaderVideoView.VIDEO_PLAYING) {
            return pageDown(false);
        }
        return false;
    }

    public boolean pageDown() {
        return pageDown(true);
    }

    public boolean pageUp() {
        return pageUp(true);
    }

    public void onResume() {
        mBinding.readerAudioControls.onResume();
    }

    public void onStop() {
        mBinding.readerAudioControls.onStop();
    }

    /**
     * Bus request to drop the current selection; a no-op with no book open.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void clearSelection(ClearSelectionEvent event) {
        if (null != mReaderManager) {
            mReaderManager.cancelLongPress();
        }
    }

    private void onRenderingParamsChange() {
        if (null != mReaderManager) {
            mReaderManager.startTypeSetting(mConfiguration);
        }
    }

    /**
     * Returns true whenever a next item exists, even if a fake drag stopped the move.
     */
    private boolean pageDown(boolean smooth) {
        int position = mBinding.viewPager2.getCurrentItem();
        position++;
        if (position < mPageAdapter.getItemCount()) {
            if (!mBinding.viewPager2.isFakeDragging()) {
                mBinding.viewPager2.setCurrentItem(position, smooth);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false at the first page or during a fake drag.
     */
    private boolean pageUp(boolean smooth) {
        int position = mBinding.viewPager2.getCurrentItem();
        position--;
        if (position >= 0 && !mBinding.viewPager2.isFakeDragging()) {
            mBinding.viewPager2.setCurrentItem(position, smooth);
            return true;
        }
        return false;
    }

    /**
     * Bridges the search bar to the pager and the engine.
     */
    public class OnMySearchClickListener implements ReaderSearchControlsView.OnSearchClickListener {

        @Override
        public void onItemChanged(int position, SearchElement element) {
            // The result's page number is mapped to a pager position, and that page is given the
            // highlighted element.
            int itemPosition = mPageAdapter.getItemPositionByPageNum(position);
            mBinding.viewPager2.setCurrentItem(itemPosition);
            ReaderPageEntity pageEntity = mPageAdapter.getReaderPageEntityByPageNum(position);
            mReaderManager.setSearchElement(pageEntity, element);
        }

        @Override
        public void onExit(String keyword) {
            // Clears the search in the engine and removes the highlight from the current page.
            mReaderManager.cancelSearch(keyword);
            mReaderManager.setSearchElement(mPageAdapter.
                    getItem(mBinding.viewPager2.getCurrentItem()), null);
        }

        @Override
        public void onSearch() {
            // Opens the search screen through the action named in resources, passing the book id
            // and the keyword. It is started only if an activity resolves the intent, which avoids
            // ActivityNotFoundException.
            Intent intent = new Intent(getContext().getString(R.string.reader_search_action));
            intent.putExtra("bookId", mDocumentEntity.getBookUuid());
            intent.putExtra("keyword", mBinding.readerSearchControls.getCurrentKeyword());
            List<ResolveInfo> resolveInfos = getContext().getPackageManager().queryIntentActivities(
                    intent,
                    0
            );
            if (!ListUtils.isNullOrEmpty(resolveInfos)) {
                getContext().startActivity(intent);
            }

        }
    }
}

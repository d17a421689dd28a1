/*
 * Shows two reader pages side by side (pageView1 and pageView2, or only page 1 when the second
 * entity is null) through one data binding, and drives their background audio, paragraph audio,
 * text-to-speech and a pull-down bookmark gesture. setReaderPageEntity must run before the view is
 * attached, because attaching reads both entities and the book. Attaching registers for bus
 * events, starts typesetting and keeps the returned id in mMessageWhat, so only background-audio
 * and speech results for that request are accepted. Focus events call onResume and onPause, which
 * flip mResumed; every playback path checks that flag. Bookmark state flows from a content
 * observer to book.queryBookmarkId, and back through BookmarkEvent.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.databinding.ReaderCouplePageViewBinding;
import com.braravik.reader.event.BookmarkEvent;
import com.braravik.reader.event.ElementEvent;
import com.braravik.reader.event.FocusEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ReaderPageEvent;
import com.braravik.reader.event.SpeechEvent;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.providers.BookMarkProviderUtils;
import com.braravik.reader.providers.BookmarkContract;
import com.braravik.reader.tts.SpeechSynthesizer;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides getBackgroundUnderColor from the curl layout with page 1's background color, and
 * routes touch, audio and speech state for both pages.
 */
public class CouplePageView extends PageCurlFrameLayout {
    private static final String TAG = CouplePageView.class.getSimpleName();
    private ReaderCouplePageViewBinding couplePageViewBinding;
    private Context mContext;
    /**
     * Shared instance from ReaderAudioManager.getInstance; paragraph-audio code fetches the same
     * getInstance result again instead of using this field.
     */
    private ReaderAudioManager mBackgroundReaderAudioManager;
    /**
     * Id returned by startPageTypesetting; ElementEvent and SpeechEvent results whose message id
     * differs are dropped, so a result from an earlier request, such as one made before speech
     * mode changed, cannot replace the current one.
     */
    private int mMessageWhat;

    private AudioElement mBackgroundAudio;
    /**
     * Becomes true when either background audio or speech elements arrive for mMessageWhat; speech
     * results also clear mBackgroundAudio, so onResume then passes null to
     * startPlayBackgroundAudios.
     */
    private boolean mBackgroundAudioLoadDone;

    /**
     * Paragraph audio per page; null means not yet received or already detached, and
     * paragraphAudioChanged waits while a needed list is null, though an empty list counts as
     * received.
     */
    private List<AudioElement> mParagraphAudioList1;
    private List<AudioElement> mParagraphAudioList2;

    /**
     * Set by onResume and cleared by onPause; playback, speech continuation and handing lists to
     * the audio manager all run only while it is true.
     */
    private boolean mResumed;

    private List<SpeechElement> speechElements;
    /**
     * Speech index to start when page 1's speechResume turns true again; -1 means none is pending,
     * and startSpeech sets it when speech is paused or a page has no speech elements.
     */
    private int mNextSpeechIndex = -1;

    public CouplePageView(Context context) {
        super(context);
        initialize(context);
    }

    public CouplePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CouplePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * When true, dispatchTouchEvent feeds every event only to the click detector, and a click
     * posts a page-switch event for page 1's page number.
     */
    private boolean mProgressModel;

    public void setProgressModel(boolean progressModel) {
        mProgressModel = progressModel;
    }

    private ClickGestureDetectorCompat mClickGestureDetectorCompat;

    private static final int SCROLL_PULL_DOWN = 1;
    private static final int SCROLL_OTHER = 2;


    private static final int SCROLL_NONE = -1;
    /**
     * Reset to SCROLL_NONE on each ACTION_DOWN; the first scroll callback of a gesture fixes it as
     * PULL_DOWN or OTHER, and once OTHER the pull-down branch cannot start until the next down.
     */
    private int mScrollOrientation;

    /**
     * The detector lambdas read couplePageViewBinding only when touches arrive, so creating them
     * before the layout is inflated below is fine.
     */
    private void initialize(Context context) {
        mContext = context;
        mBackgroundReaderAudioManager = ReaderAudioManager.getInstance(context);
        mClickGestureDetectorCompat = new ClickGestureDetectorCompat(context, (v) -> {
            if (mProgressModel) {
                ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_SWITCH_REASON_CLICK_WHEN_PROGRESS).
                        setBookUuid(couplePageViewBinding.getAbstractBook().getBookUuid()).
                        setPosition(couplePageViewBinding.getReaderPageEntity1().getPageNum())
                        .setSmoothScroll(true));
                return true;
            }
            return false;
        });
        mClickGestureDetectorCompat.setSimpleOnScroller((e1, e2, distanceX, distanceY) -> {
            // A pull starts only with bookmarks enabled, a non-empty page 1 description and a
            // bookmark provider present, on a first scroll whose vertical distance is negative and
            // larger than the horizontal one; once started, later scrolls skip the provider and
            // direction tests.
            if (mBookmarkEnabled && couplePageViewBinding.getReaderPageEntity1().getDescription() != null
                    && !couplePageViewBinding.getReaderPageEntity1().getDescription().isEmpty()
                    && (mScrollOrientation == SCROLL_PULL_DOWN
                    || (mScrollOrientation == SCROLL_NONE
                    && BookMarkProviderUtils.hasBookmarkProvider(getContext()) && distanceY < 0 && Math.abs(distanceY) > Math.abs(distanceX)))) {
                mScrollOrientation = SCROLL_PULL_DOWN;
                // Negative scrollY moves the content down and reveals the bookmark mask above it;
                // the next lines clamp at 0 and halve movement past the mask height.
                int y = couplePageViewBinding.clyContent.getScrollY();
                int maskHeight = couplePageViewBinding.llyBookmark.getHeight();
                int scrollY;
                // Example with a mask 100 px high: at y -50 and distanceY -20 the result is -70;
                // at y -120 the pull is past the mask, so the result is -120 + -10 = -130; at y
                // -10 and distanceY 30 the sum is 20 > 0, so it clamps to 0.
                if (y + distanceY > 0) {
                    scrollY = 0;
                } else if (-y > maskHeight) {
                    scrollY = (int) (y + distanceY / 2f);
                } else {
                    scrollY = (int) (y + distanceY);
                }

                int bookmarkId = couplePageViewBinding.getBookmarkId();

                // Past the mask height the action is 1 with no bookmark (id -1) or 3 with one;
                // short of it, 2 or 4. These values only go to the binding.
                if (-scrollY > couplePageViewBinding.llyBookmark.getHeight()) {
                    couplePageViewBinding.setBookmarkAction(bookmarkId == -1 ? 1 : 3);
                } else {
                    couplePageViewBinding.setBookmarkAction(bookmarkId == -1 ? 2 : 4);
                }

                couplePageViewBinding.clyContent.setScrollY(scrollY);

                return true;
            }
            // Any scroll that does not qualify, including the first sideways or upward one, marks
            // the gesture as OTHER.
            mScrollOrientation = SCROLL_OTHER;
            return false;
        });

        couplePageViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_couple_page_view, this, true);
        couplePageViewBinding.pageView1.showChapterName();
        couplePageViewBinding.pageView2.showChapterName();
    }


    public void setBookmarkEnabled(boolean bookmarkEnabled) {
        mBookmarkEnabled = bookmarkEnabled;
    }

    private boolean mBookmarkEnabled;

    /**
     * entity2 may be null for a single page; callers must set these before attaching, since
     * onAttachedToWindow and the observer dereference entity1 and the book.
     */
    public void setReaderPageEntity(AbstractBook abstractBook, ReaderPageEntity entity1, ReaderPageEntity entity2) {
        couplePageViewBinding.setReaderPageEntity1(entity1);
        couplePageViewBinding.setReaderPageEntity2(entity2);
        couplePageViewBinding.setAbstractBook(abstractBook);
        couplePageViewBinding.pageView1.setAbstractBook(abstractBook);
        couplePageViewBinding.pageView1.setPageElement(entity1);
        couplePageViewBinding.pageView2.setAbstractBook(abstractBook);
        couplePageViewBinding.pageView2.setPageElement(entity2);
    }


    /**
     * Each size is a dimension resource multiplied by scale and truncated to int; for example a 40
     * px icon width at scale 1.5 becomes 60 px. The scale stored in the binding is read again when
     * paragraph audio elements attach.
     */
    public void setScale(float scale) {
        couplePageViewBinding.setScale(scale);
        couplePageViewBinding.pageView1.setScale(scale);
        couplePageViewBinding.pageView2.setScale(scale);

        int bookmarkWidth = (int) (getResources().getDimensionPixelSize(R.dimen.reader_bookmark_icon_width) * scale);
        int bookmarkHeight = (int) (getResources().getDimensionPixelOffset(R.dimen.reader_bookmark_icon_height) * scale);
        ReaderAttrAdapter.setWidthAndHeight(couplePageViewBinding.ivBookmark, bookmarkWidth, bookmarkHeight);

        //底部
        int batteryWidth = (int) (getResources().getDimensionPixelSize(R.dimen.battery_width) * scale);
        int batteryHeight = (int) (getResources().getDimensionPixelOffset(R.dimen.battery_height) * scale);
        ReaderAttrAdapter.setWidthAndHeight(couplePageViewBinding.batteryView, batteryWidth, batteryHeight);

        float batteryMarginBottom = getResources().getDimensionPixelOffset(R.dimen.battery_margin_bottom);
        ReaderAttrAdapter.setMarginBottom(couplePageViewBinding.rlyBottom, batteryMarginBottom * scale);
        float batteryMarginLeft = getResources().getDimensionPixelOffset(R.dimen.battery_margin_left);
        ReaderAttrAdapter.setMarginLeft(couplePageViewBinding.rlyBottom, batteryMarginLeft * scale);
        float batteryMarginRight = getResources().getDimensionPixelOffset(R.dimen.battery_margin_right);
        ReaderAttrAdapter.setMarginRight(couplePageViewBinding.batteryView, batteryMarginRight * scale);


        // The page-number bottom margin reuses the battery_margin_bottom resource, so both lines
        // sit at the same height.
        float pageNumMarginBottom = getResources().getDimensionPixelOffset(R.dimen.battery_margin_bottom);
        ReaderAttrAdapter.setMarginBottom(couplePageViewBinding.tvPageNum1, pageNumMarginBottom * scale);
        float chapterPadding = getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding);
        ReaderAttrAdapter.setMarginRight(couplePageViewBinding.tvPageNum2, chapterPadding * scale);

        couplePageViewBinding.tvPageNum1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.reader_time_text_size) * scale);
        couplePageViewBinding.tvPageNum2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.reader_time_text_size) * scale);

        couplePageViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.reader_time_text_size) * scale);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration comes before typesetting starts, so this view can receive the results
        // posted for the new mMessageWhat.
        ReaderEventBus.register(this);
        startParserChapterAudioOrSpeech();
        // The indicator starts hidden with id -1 until a BookmarkEvent reports a bookmark for one
        // of these pages.
        couplePageViewBinding.ivBookmark.setVisibility(GONE);
        couplePageViewBinding.setBookmarkId(-1);
        couplePageViewBinding.getReaderPageEntity1().addOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
        // Calling the observer directly queries the current bookmark state once; the registration
        // below only covers later changes under the book's bookmark URI.
        mBookmarkContentObserver.onChange(true, BookmarkContract.Bookmarks.getContentUri(mContext, couplePageViewBinding.getAbstractBook().getBookUuid()));
        mContext.getContentResolver().registerContentObserver(BookmarkContract.Bookmarks.getContentUri(mContext, couplePageViewBinding.getAbstractBook().getBookUuid()), true, mBookmarkContentObserver);
    }

    /**
     * Clears the last background-audio and speech results, then asks the book to typeset the one
     * or two shown pages. The new id replaces mMessageWhat, so results for the earlier request are
     * ignored. Paragraph audio lists are not cleared here.
     */
    private void startParserChapterAudioOrSpeech() {
        speechElements = null;
        mBackgroundAudio = null;
        mBackgroundAudioLoadDone = false;
        ReaderPageEntity chapterPage = couplePageViewBinding.getReaderPageEntity1();
        ReaderPageEntity chapterPage2 = couplePageViewBinding.getReaderPageEntity2();
        List<ReaderPageEntity> pageEntities;
        if (chapterPage2 == null) {
            pageEntities = Collections.singletonList(chapterPage);
        } else {
            pageEntities = new ArrayList<>(2);
            pageEntities.add(chapterPage);
            pageEntities.add(chapterPage2);
        }
        mMessageWhat = couplePageViewBinding.getAbstractBook().startPageTypesetting(pageEntities);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Undoes the attach steps: unregisters from the bus, the property callback and the
        // observer, resets the horizontal offset, cancels a pending paragraph page turn, and
        // detaches both paragraph audio lists.
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
        couplePageViewBinding.getReaderPageEntity1().removeOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
        mContext.getContentResolver().unregisterContentObserver(mBookmarkContentObserver);
        setTranslationX(0);
        removeCallbacks(mParagraphPageDownRunnable);
        detachedParagraphAudio1FromWindow();
        detachedParagraphAudio2FromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get nothing in progress mode; returning true for ACTION_DOWN keeps the rest of
        // the gesture arriving here even when the detector does not handle it.
        if (mProgressModel) {
            return mClickGestureDetectorCompat.onTouchEvent(ev) || ev.getAction() == MotionEvent.ACTION_DOWN;
        }

        if (mBookmarkEnabled) {
            switch (ev.getAction()) {
                // The down is always consumed so later moves and the up reach this view, while
                // children still see it to start their own handling.
                case MotionEvent.ACTION_DOWN:
                    mScrollOrientation = SCROLL_NONE;
                    mClickGestureDetectorCompat.onTouchEvent(ev);
                    super.dispatchTouchEvent(ev);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // On release the content snaps back to 0; only a real ACTION_UP past the mask
                    // height toggles the bookmark, and a cancel never does.
                    boolean click = mClickGestureDetectorCompat.onTouchEvent(ev);
                    int y = couplePageViewBinding.clyContent.getScrollY();
                    couplePageViewBinding.clyContent.setScrollY(0);
                    if (ev.getAction() == MotionEvent.ACTION_UP && -y > couplePageViewBinding.llyBookmark.getHeight()) {
                        addOrRemoveBookmark();
                    }
                    // After a bookmark pull, or when the detector reports it handled the release,
                    // children get a synthetic ACTION_CANCEL instead of the real up, so they do
                    // not act on it; the obtained event is recycled after use.
                    if (mScrollOrientation == SCROLL_PULL_DOWN || click) {
                        MotionEvent obtain = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                                MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);

                        boolean handled = super.dispatchTouchEvent(obtain);
                        obtain.recycle();
                        return handled;
                    }
                }
                // A release that was neither a pull nor a handled click falls through to the
                // normal dispatch below.
                break;
                case MotionEvent.ACTION_MOVE: {
                    // During a pull the moves go only to the detector, which keeps driving the
                    // scroll callback. Otherwise children see each move first, and the detector,
                    // and with it the pull-down test, only gets moves that no child handled.
                    if (mScrollOrientation == SCROLL_PULL_DOWN) {
                        mClickGestureDetectorCompat.onTouchEvent(ev);
                        return true;
                    } else {
                        if (!super.dispatchTouchEvent(ev)) {
                            return mClickGestureDetectorCompat.onTouchEvent(ev);
                        }
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Toggles using the current bookmarkId and always refers to page 1's entity. The indicator is
     * not updated here; it changes when the observer's query produces a BookmarkEvent.
     */
    private void addOrRemoveBookmark() {
        if (-1 == couplePageViewBinding.getBookmarkId()) {
            BookMarkProviderUtils.addBookmark(getContext(), couplePageViewBinding.getAbstractBook().getBookUuid(), couplePageViewBinding.getReaderPageEntity1());
        } else {
            BookMarkProviderUtils.removeBookmark(getContext(), couplePageViewBinding.getAbstractBook().getBookUuid(), couplePageViewBinding.getBookmarkId());
        }
    }

    public void onPause() {
        mResumed = false;
        // Only the scheduled page turns are cancelled; the synthesizer is not stopped here.
        removeCallbacks(mPageDownRunnable);
        removeCallbacks(mParagraphPageDownRunnable);
    }

    /**
     * Background audio is restarted only when it was loaded for the current request. Speech
     * restarts from element 0, not from the last spoken one. Paragraph audio is re-evaluated,
     * picking up from the last completed audio when one exists.
     */
    public void onResume() {
        mResumed = true;
        if (mBackgroundAudioLoadDone) {
            mBackgroundReaderAudioManager.startPlayBackgroundAudios(mBackgroundAudio);
        }
        if (speechElements != null) {
            startSpeech(0);
        }
        boolean lastAudioComplete = mBackgroundReaderAudioManager.getLastCompleteAudio() != null;
        paragraphAudioChanged(lastAudioComplete);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ElementEvent elementEvent) {
        // Background audio must match mMessageWhat; it clears speechElements, so background audio
        // and speech are never both kept for this view.
        switch (elementEvent.getType()) {
            case ElementEvent.TYPE_CONTENT_BACKGROUND_AUDIOS:
                if (mMessageWhat == elementEvent.getMessageWhat()) {
                    mBackgroundAudio = elementEvent.getBackgroundAudioElement();
                    mBackgroundAudioLoadDone = true;
                    speechElements = null;
                    if (mResumed) {
                        mBackgroundReaderAudioManager.startPlayBackgroundAudios(mBackgroundAudio);
                    }
                }
                break;
            case ElementEvent.TYPE_PARAGRAPH_AUDIO:
                // Pages are matched by identity. The old list is detached before the new one is
                // stored. In a spread, page 1's arrival does not call paragraphAudioChanged; page
                // 2's arrival does.
                if (elementEvent.getReaderPageEntity() == couplePageViewBinding.getReaderPageEntity1()) {
                    detachedParagraphAudio1FromWindow();
                    mParagraphAudioList1 = elementEvent.getAudios();
                    couplePageViewBinding.pageView1.setParagraphAudioList(mParagraphAudioList1);
                    attachedParagraphAudioToWindow(couplePageViewBinding.pageView1, mParagraphAudioList1);
                    if (couplePageViewBinding.getReaderPageEntity2() == null) {
                        paragraphAudioChanged(mResumed);
                    }
                } else if (elementEvent.getReaderPageEntity() == couplePageViewBinding.getReaderPageEntity2()) {
                    detachedParagraphAudio2FromWindow();
                    mParagraphAudioList2 = elementEvent.getAudios();
                    couplePageViewBinding.pageView2.setParagraphAudioList(mParagraphAudioList2);
                    attachedParagraphAudioToWindow(couplePageViewBinding.pageView2, mParagraphAudioList2);
                    paragraphAudioChanged(mResumed);
                }
                break;
        }
    }


    /**
     * Applies the binding's current scale, then attaches each element to the given page view; a
     * null list does nothing.
     */
    void attachedParagraphAudioToWindow(ViewGroup viewGroup, List<AudioElement> elements) {
        if (elements != null) {
            float scale = couplePageViewBinding.getScale();
            for (AudioElement audioElement : elements) {
                audioElement.setScale(scale);
                audioElement.onAttachedToWindow(viewGroup);
            }
        }
    }

    /**
     * Waits until page 1's list and, in a spread, page 2's list are both non-null, then joins
     * them, page 1 first. With transprotLast it continues from the audio manager's last completed
     * audio, and only while resumed does it hand the joined list to the manager.
     */
    private void paragraphAudioChanged(boolean transprotLast) {
        if (mParagraphAudioList1 == null || (mParagraphAudioList2 == null && couplePageViewBinding.getReaderPageEntity2() != null)) {
            return;
        }
        ArrayList<AudioElement> list = new ArrayList<>();
        if (mParagraphAudioList1 != null && !mParagraphAudioList1.isEmpty()) {
            list.addAll(mParagraphAudioList1);
        }
        if (mParagraphAudioList2 != null && !mParagraphAudioList2.isEmpty()) {
            list.addAll(mParagraphAudioList2);
        }
        if (transprotLast) {
            ReaderAudioManager mReaderAudioManager = ReaderAudioManager.getInstance(getContext());
            AudioElement lastCompleteAudio = mReaderAudioManager.getLastCompleteAudio();
            // the last completed audio is kept only when a page turn is scheduled
            boolean retListEmpty = true;
            // With nothing to play on these pages and a finished audio pending, the page turn is
            // scheduled after 400 ms, carrying the sequence onward.
            boolean reset = list.isEmpty();
            if (reset && lastCompleteAudio != null) {
                retListEmpty = false;
                postDelayed(mParagraphPageDownRunnable, 400);
            }
            // The unconditional break at the end means only the first element of the joined list
            // is compared with the last completed audio.
            for (AudioElement audioElement : list) {
                if (lastCompleteAudio == null) {
                    break;
                }
                int lastChapterIndex = lastCompleteAudio.getChapterIndex();
                LogUtils.d(TAG, "paragraphAudioChanged " + lastChapterIndex + ", " + audioElement.getChapterIndex());
                // Example: last completed is chapter 3, paragraph 5. A first element at chapter 3,
                // paragraph 7 is played. At chapter 3, paragraph 5 its next element plays, or with
                // none the page turn is scheduled. A first element from an earlier chapter, or an
                // earlier paragraph of chapter 3, plays nothing.
                if (lastChapterIndex == audioElement.getChapterIndex()) {
                    int lastParagraphIndex = lastCompleteAudio.getParagraphIndex();
                    if (lastParagraphIndex == audioElement.getParagraphIndex()) {
                        AudioElement nextAudioElement = audioElement.getNextAudioElement();
                        if (nextAudioElement == null) {
                            postDelayed(mParagraphPageDownRunnable, 400);
                            retListEmpty = false;
                        } else {
                            mReaderAudioManager.startPlayBackgroundAudios(nextAudioElement);
                        }
                    } else if (lastParagraphIndex < audioElement.getParagraphIndex()) {
                        mReaderAudioManager.startPlayBackgroundAudios(audioElement);
                    }
                } else if (lastChapterIndex < audioElement.getChapterIndex()) {
                    //如果章节小于当前列表的章节，则直接播放
                    LogUtils.d(TAG, "startPlayBackgroundAudios " + audioElement);
                    mReaderAudioManager.startPlayBackgroundAudios(audioElement);
                }
                break;
            }
            // The last completed audio is cleared unless a page turn was scheduled, so a later
            // call does not act on it again.
            if (retListEmpty) {
                mReaderAudioManager.resetLastCompleteAudio();
            }
        }
        if (!mResumed) {
            return;
        }

        ReaderAudioManager.getInstance(getContext()).onParagraphAudioListChanged(list);
    }

    /**
     * Nulling the list makes paragraphAudioChanged wait until this page's new list arrives.
     */
    void detachedParagraphAudio1FromWindow() {
        detachedParagraphAudioFromWindow(couplePageViewBinding.pageView1, mParagraphAudioList1);
        mParagraphAudioList1 = null;
    }

    void detachedParagraphAudio2FromWindow() {
        detachedParagraphAudioFromWindow(couplePageViewBinding.pageView2, mParagraphAudioList2);
        mParagraphAudioList2 = null;
    }

    void detachedParagraphAudioFromWindow(ViewGroup viewGroup, List<AudioElement> elements) {
        if (!ListUtils.isNullOrEmpty(elements)) {
            for (AudioElement audioElement : elements) {
                audioElement.onDetachedFromWindow(viewGroup);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speechEvent(SpeechEvent speechEvent) {
        switch (speechEvent.getType()) {
            case SpeechEvent.TYPE_SPEECH_ELEMENT:
                // Speech results must match mMessageWhat; they mark loading done and drop
                // background audio, and speech starts at once only while resumed.
                if (mMessageWhat == speechEvent.getMessageWhat()) {
                    speechElements = speechEvent.getSpeechElements();
                    mBackgroundAudioLoadDone = true;
                    mBackgroundAudio = null;
                    if (mResumed) {
                        startSpeech(0);
                    }
                }
                break;
            case SpeechEvent.TYPE_SPEECH_ELEMENT_FINISH:
                LogUtils.d(TAG, "TYPE_SPEECH_ELEMENT_FINISH " + mResumed + ", " + couplePageViewBinding.getReaderPageEntity1());
                if (mResumed) {
                    // The finish event carries no message id; indexOf locates the finished element
                    // in this view's own list, so only the view holding it advances. After the
                    // last element, index + 1 equals the size and startSpeech turns the page.
                    int index = speechElements == null ? -1 : speechElements.indexOf(speechEvent.getSpeechElement());
                    LogUtils.d(TAG, "TYPE_SPEECH_ELEMENT_FINISH speechElements " + speechElements + ", " + index + speechEvent.getSpeechElement());
                    if (index > -1) {
                        startSpeech(index + 1);
                    }
                }
                break;
            case SpeechEvent.TYPE_SPEECH_PAGE_ELEMENT:
                // Each page's highlight list goes to the clip view of the page whose entity is the
                // same object.
                if (couplePageViewBinding.getReaderPageEntity1() == speechEvent.getReaderPageEntity()) {
                    couplePageViewBinding.pageView1.mBinding.readerClipView.setSpeechElement(speechEvent.getSpeechElements());
                } else if (couplePageViewBinding.getReaderPageEntity2() == speechEvent.getReaderPageEntity()) {
                    couplePageViewBinding.pageView2.mBinding.readerClipView.setSpeechElement(speechEvent.getSpeechElements());
                }
                break;
        }

    }

    /**
     * Speaks speechElements[index] after stopping the synthesizer. Example: with 3 elements,
     * finishing index 2 calls startSpeech(3); 3 <= 3 with a non-zero size posts a speech page-down
     * event at once. While page 1's speech is paused, the index is only remembered.
     */
    private void startSpeech(int index) {
        LogUtils.d(TAG, "startSpeech " + speechElements + index);
        if (speechElements == null) {
            return;
        }
        if (!couplePageViewBinding.getReaderPageEntity1().isSpeechResume()) {
            mNextSpeechIndex = index;
            return;
        }
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSpeechSynthesizer();
        if (synthesizer == null) {
            return;
        }
        int size = ListUtils.size(speechElements);
        synthesizer.stop();
        if (size <= index) {
            if (size == 0) {
                //空白页，休眠1.5秒，继续下一页
                mNextSpeechIndex = 0;
                postDelayed(mPageDownRunnable, 1500);
            } else if (couplePageViewBinding.getAbstractBook() != null) {
                ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_DOWN_REASON_SPEECH)
                        .setBookUuid(couplePageViewBinding.getAbstractBook().getBookUuid()));
            }
        } else {
            mNextSpeechIndex = -1;
            synthesizer.speak(speechElements.get(index));
        }
    }


    /**
     * Runs on the posting thread. A focused page of this spread resumes it and an unfocused one
     * pauses it; only pageView1's onResume and onPause are forwarded.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPageFocusChanged(FocusEvent focusEvent) {
        LogUtils.d(TAG, "onPageFocusChanged " + focusEvent.getFocusedPage() + ", " + focusEvent.getUnfocusedPage());
        if (focusEvent.getFocusedPage() == couplePageViewBinding.getReaderPageEntity1() || focusEvent.getFocusedPage() == couplePageViewBinding.getReaderPageEntity2()) {
            if (!mResumed) {
                onResume();
                couplePageViewBinding.pageView1.onResume();
            }
        } else if (focusEvent.getUnfocusedPage() == couplePageViewBinding.getReaderPageEntity1() || focusEvent.getUnfocusedPage() == couplePageViewBinding.getReaderPageEntity2()) {
            if (mResumed) {
                onPause();
                couplePageViewBinding.pageView1.onPause();
            }
        }
    }

    @Override
    public int getBackgroundUnderColor() {
        return couplePageViewBinding.getReaderPageEntity1().getBackgroundColor();
    }

    public void setOnElementOperationListener(OnElementOperationListener listener) {
        couplePageViewBinding.pageView1.setOnElementOperationListener(listener);
        couplePageViewBinding.pageView2.setOnElementOperationListener(listener);
    }


    /**
     * Delayed page turn for a page without speech elements; onPause and a speechResume change to
     * false cancel it.
     */
    private final Runnable mPageDownRunnable = () -> {
        AbstractBook book = couplePageViewBinding.getAbstractBook();
        if (book != null) {
            ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_DOWN_REASON_SPEECH).setBookUuid(book.getBookUuid()));
        }
    };
    /**
     * Asks the audio manager to turn the page after paragraph audio finishes; it is posted with a
     * 400 ms delay and removed on pause and detach.
     */
    private final Runnable mParagraphPageDownRunnable = () -> ReaderAudioManager.getInstance(getContext()).pageDownWhenAudioComplete(couplePageViewBinding.getAbstractBook().getBookUuid());

    /**
     * Returns an immutable single-element list when there is no second page, otherwise a new
     * two-element list.
     */
    public List<ReaderPageEntity> getReaderPageEntity() {
        ReaderPageEntity chapterPage = couplePageViewBinding.getReaderPageEntity1();
        ReaderPageEntity chapterPage2 = couplePageViewBinding.getReaderPageEntity2();
        List<ReaderPageEntity> pageEntities;
        if (chapterPage2 == null) {
            pageEntities = Collections.singletonList(chapterPage);
        } else {
            pageEntities = new ArrayList<>(2);
            pageEntities.add(chapterPage);
            pageEntities.add(chapterPage2);
        }
        return pageEntities;
    }

    /**
     * The point must be in this view's coordinates. A hit on page 2 rewrites point.x to be
     * relative to page 2; for example, with page 2's left at 540, x 700 becomes 160. Page 1 hits
     * leave the point unchanged, and a miss returns null.
     */
    public ReaderPageEntity getReaderPageEntity(PointF point) {
        RectF rectF = new RectF(couplePageViewBinding.pageView1.getLeft(), couplePageViewBinding.pageView1.getTop(),
                couplePageViewBinding.pageView1.getRight(), couplePageViewBinding.pageView1.getBottom());
        if (rectF.contains(point.x, point.y)) {
            return couplePageViewBinding.getReaderPageEntity1();
        }
        rectF.set(couplePageViewBinding.pageView2.getLeft(), couplePageViewBinding.pageView2.getTop(),
                couplePageViewBinding.pageView2.getRight(), couplePageViewBinding.pageView2.getBottom());
        if (rectF.contains(point.x, point.y)) {
            point.x -= rectF.left;
            return couplePageViewBinding.getReaderPageEntity2();
        }
        return null;
    }

    /**
     * new Handler() binds to the looper of the thread that builds this view, and change callbacks
     * are posted there.
     */
    private final ContentObserver mBookmarkContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            AbstractBook book = couplePageViewBinding.getAbstractBook();
            if (book == null) {
                return;
            }
            ReaderPageEntity chapterPage = couplePageViewBinding.getReaderPageEntity1();
            ReaderPageEntity chapterPage2 = couplePageViewBinding.getReaderPageEntity2();
            List<ReaderPageEntity> pageEntities;
            if (chapterPage2 == null) {
                pageEntities = Collections.singletonList(chapterPage);
            } else {
                pageEntities = new ArrayList<>(2);
                pageEntities.add(chapterPage);
                pageEntities.add(chapterPage2);
            }
            book.queryBookmarkId(pageEntities);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookmarkEvent(BookmarkEvent event) {
        // Both pages share one indicator and one bookmarkId, so the most recent event for either
        // page sets them.
        if (event.getReaderPageEntity() == couplePageViewBinding.getReaderPageEntity1() ||
                couplePageViewBinding.getReaderPageEntity2() == event.getReaderPageEntity()) {
            couplePageViewBinding.ivBookmark.setVisibility(event.getBookmarkId() == -1 ? GONE : VISIBLE);
            couplePageViewBinding.setBookmarkId(event.getBookmarkId());
        }
    }

    /**
     * Maps a page-local rectangle into this view's coordinates, the reverse of the x shift in
     * getReaderPageEntity(PointF). The input rectangle is never modified.
     */
    public RectF convertRectF(ReaderPageEntity readerPageEntity, RectF rectF) {
        if (readerPageEntity == couplePageViewBinding.getReaderPageEntity1()) {
            return new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
        } else if (readerPageEntity == couplePageViewBinding.getReaderPageEntity2()) {
            // Page 2 is shifted by page 2's left; for example, left 540 turns 10..50 into
            // 550..590. Page 1 gets an unshifted copy, and any other entity gives null.
            int left = couplePageViewBinding.pageView2.getLeft();
            return new RectF(rectF.left + left, rectF.top, rectF.right + left, rectF.bottom);
        }
        return null;
    }

    public boolean contains(PointF point) {
        // Uses this view's bounds in its parent, so the point must be in the parent's coordinates,
        // unlike the page hit test above.
        return new RectF(getLeft(), getTop(), getRight(), getBottom()).contains(point.x, point.y);
    }


    /**
     * Registered only on page 1's entity. A speechMode change restarts typesetting with a new
     * message id. A speechResume change, while resumed in speech mode, continues from a pending
     * index or cancels the blank-page timer. A nightMode change is forwarded to the entity's own
     * notifyPropertyChanged.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (BR.speechMode == i) {
                startParserChapterAudioOrSpeech();
            } else if (BR.speechResume == i) {
                if (mResumed && couplePageViewBinding.getReaderPageEntity1().isSpeechMode()) {
                    if (couplePageViewBinding.getReaderPageEntity1().isSpeechResume()) {
                        if (mNextSpeechIndex >= 0) {
                            startSpeech(mNextSpeechIndex);
                        }
                    } else {
                        removeCallbacks(mPageDownRunnable);
                    }
                }
            } else if (BR.nightMode == i) {
                couplePageViewBinding.getReaderPageEntity1().notifyPropertyChanged(BR.nightMode);
            }
        }
    };

}

/*
 * Shows one reader page inside a page-curl frame layout and ties it to per-page typesetting,
 * paragraph audio, text-to-speech and a pull-down gesture that adds or removes a bookmark. Book
 * and page are pushed into a data-binding layout by setBookAndPage, which must run before attach
 * because onAttachedToWindow dereferences both. On attach the view registers for bus events,
 * requests typesetting and keeps the returned message id; background-audio and speech-element
 * results are accepted only when their id matches, while paragraph audio, page speech elements and
 * bookmark results are matched by page identity. FocusEvent drives onResume and onPause, and
 * mResumed gates whether arriving results start playback. Touches go to a click/scroll detector in
 * progress mode or bookmark mode, and otherwise straight to the children.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.databinding.ReaderSinglePageViewBinding;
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

public class SinglePageView extends PageCurlFrameLayout {
    private static final String TAG = SinglePageView.class.getSimpleName();

    private ReaderSinglePageViewBinding singlePageViewBinding;

    /**
     * Paragraph audio elements for this page, delivered by TYPE_PARAGRAPH_AUDIO. Null when none
     * have arrived or after they were detached.
     */
    private List<AudioElement> mParagraphAudioList;

    /**
     * ReaderAudioManager singleton fetched once in initialize and used for background audio. Other
     * methods fetch the same instance again through getInstance.
     */
    private ReaderAudioManager mBackgroundReaderAudioManager;
    private Context mContext;
    /**
     * When true, touches reach only the click detector, and a tap posts a page-switch event for
     * this page.
     */
    private boolean mProgressMode;

    private ClickGestureDetectorCompat mClickGestureDetectorCompat;
    /**
     * True between onResume and onPause. Typesetting results arriving while it is false are stored
     * and started later by onResume.
     */
    private boolean mResumed;
    /**
     * Null until a matching TYPE_SPEECH_ELEMENT arrives. While non-null, background audio is not
     * started.
     */
    private List<SpeechElement> speechElements;

    /**
     * Message id returned by startPageTypesetting. Events carrying another id are ignored, and on
     * detach the id is passed to removeMessage.
     */
    private int mPageTypesettingWhat;

    /**
     * Re-queries this page's bookmark id whenever the book's bookmark URI or any URI below it
     * changes. The Handler is created on the constructing thread, so onChange runs there.
     */
    private final ContentObserver mBookmarkContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            //查询当前页的书签
            AbstractBook abstractBook = singlePageViewBinding.getAbstractBook();
            if (abstractBook == null || !singlePageViewBinding.getDisplayBookmark()) {
                return;
            }
            abstractBook.queryBookmarkId(Collections.singletonList(singlePageViewBinding.getReaderPageEntity()));
        }
    };

    /**
     * Per-touch-sequence gesture state. ACTION_DOWN resets it to NONE; PULL_DOWN and OTHER then
     * stick until the next down.
     */
    private static final int SCROLL_NONE = -1;
    private static final int SCROLL_PULL_DOWN = 1;
    private static final int SCROLL_OTHER = 2;

    private int mScrollOrientation = SCROLL_NONE;
    private boolean mBookmarkEnabled;
    /**
     * Speech index to resume from when speech resume switches on. -1 means nothing is pending.
     */
    private int mNextSpeechIndex = -1;
    private AudioElement mBackgroundAudio;
    /**
     * Set when the background audio result arrives, so a later onResume can start it.
     */
    private boolean mBackgroundAudioLoadDone;
    /**
     * Posted with a 1500 ms delay by startSpeech when the page has no speech elements.
     */
    private final Runnable mPageDownRunnable = () -> {
        AbstractBook abstractBook = singlePageViewBinding.getAbstractBook();
        if (abstractBook != null) {
            ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_DOWN_REASON_SPEECH).setBookUuid(abstractBook.getBookUuid()));
        }
    };
    /**
     * Posted 400 ms after the last paragraph audio of this page has completed.
     */
    private final Runnable mParagraphPageDownRunnable = () -> ReaderAudioManager.getInstance(getContext()).pageDownWhenAudioComplete(singlePageViewBinding.getAbstractBook().getBookUuid());

    public SinglePageView(Context context) {
        super(context);
        initialize(context);
    }

    public SinglePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SinglePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }


    /**
     * Builds the gesture detector before inflating the binding. This order is harmless because the
     * lambdas read singlePageViewBinding only when touches arrive, and by then it is set.
     */
    private void initialize(Context context) {
        mContext = context;
        mBackgroundReaderAudioManager = ReaderAudioManager.getInstance(context);


        // Tap handler, consumed only in progress mode. It posts a smooth page switch to this
        // page's number.
        mClickGestureDetectorCompat = new ClickGestureDetectorCompat(context, e -> {
            if (mProgressMode) {

                AbstractBook abstractBook = singlePageViewBinding.getAbstractBook();
                if (abstractBook != null) {
                    ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_SWITCH_REASON_CLICK_WHEN_PROGRESS).setBookUuid(abstractBook.getBookUuid()).setPosition(singlePageViewBinding.getReaderPageEntity().getPageNum()).setSmoothScroll(true));
                }
                return true;
            }
            return false;
        });

        // Once a pull is claimed, it drags clyContent to a negative scrollY so the bookmark strip
        // above it is revealed.
        mClickGestureDetectorCompat.setSimpleOnScroller((e1, e2, distanceX, distanceY) -> {
            if (mBookmarkEnabled) {
                // A page without a description never accepts the pull. Marking the gesture OTHER
                // makes every later move in this sequence fall straight through.
                if (singlePageViewBinding.getReaderPageEntity().getDescription() == null || singlePageViewBinding.getReaderPageEntity().getDescription().isEmpty()) {
                    mScrollOrientation = SCROLL_OTHER;
                    return false;
                }

                // Deciding the first time requires a bookmark provider. After the state becomes
                // PULL_DOWN, moves are followed in either direction.
                if (mScrollOrientation == SCROLL_PULL_DOWN || (mScrollOrientation == SCROLL_NONE && BookMarkProviderUtils.hasBookmarkProvider(getContext()))) {
                    // The pull starts only on a negative distanceY whose size exceeds distanceX,
                    // i.e. a mainly vertical drag.
                    if (mScrollOrientation == SCROLL_PULL_DOWN || (distanceY < 0f && Math.abs(distanceY) > Math.abs(distanceX))) {
                        mScrollOrientation = SCROLL_PULL_DOWN;
                        int scrollY = singlePageViewBinding.clyContent.getScrollY();
                        int height = singlePageViewBinding.llyBookmark.getHeight();
                        // A positive target leaves destY at 0, so the content never scrolls past
                        // its rest position. Example with strip height 100: scrollY -50 and
                        // distanceY -20 give -70; scrollY -120 and distanceY -20 give -120 + -10 =
                        // -130; scrollY -20 and distanceY +30 give target 10, so 0.
                        float targetY = scrollY + distanceY;
                        int destY = 0;
                        if (!(targetY > 0)) {
                            // pulling beyond the bookmark area moves at half speed
                            if (-scrollY > height) {
                                destY = (int) (scrollY + distanceY / 2);
                            } else {
                                destY = (int) targetY;
                            }
                        }

                        // Past the strip height the action becomes 3 when a bookmark id exists and
                        // 1 otherwise. Within it, the action becomes 4 or 2.
                        int bookmarkId = singlePageViewBinding.getBookmarkId();
                        if (-destY > singlePageViewBinding.llyBookmark.getHeight()) {
                            singlePageViewBinding.setBookmarkAction(bookmarkId != -1 ? 3 : 1);
                        } else {
                            singlePageViewBinding.setBookmarkAction(bookmarkId != -1 ? 4 : 2);
                        }

                        singlePageViewBinding.clyContent.setScrollY(destY);
                        return true;
                    }
                }
            }
            // Every rejected path marks the gesture OTHER. Because OTHER fails the NONE/PULL_DOWN
            // test above, the rest of the sequence is rejected too.
            mScrollOrientation = SCROLL_OTHER;
            return false;
        });

        // Inflates with attachToRoot true, so the layout becomes this view's child.
        this.singlePageViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_single_page_view, this, true);
    }

    public void setBookmarkEnabled(boolean enabled) {
        mBookmarkEnabled = enabled;
    }

    public void setBookAndPage(AbstractBook abstractBook, ReaderPageEntity readerPageEntity) {
        singlePageViewBinding.setAbstractBook(abstractBook);
        singlePageViewBinding.setReaderPageEntity(readerPageEntity);
        singlePageViewBinding.pageView.setAbstractBook(abstractBook);
        singlePageViewBinding.pageView.setPageElement(readerPageEntity);
    }

    /**
     * Collects the non-null neighbour entities. An empty list is stored as null.
     */
    public void setPreParedReaderPageEntity(ReaderPageEntity prevReaderPageEntity, ReaderPageEntity nextReaderPageEntity) {
        ArrayList<ReaderPageEntity> list = new ArrayList<>();
        if (prevReaderPageEntity != null) {
            list.add(prevReaderPageEntity);
        }
        if (nextReaderPageEntity != null) {
            list.add(nextReaderPageEntity);
        }
        singlePageViewBinding.setPreparedEntities(list.size() <= 0 ? null : list);
    }

    /**
     * Applies the scale to the page view and multiplies each chrome dimension resource by it.
     * Sizes are truncated to int, while margins are passed as floats.
     */
    public void setScale(float scale) {
        singlePageViewBinding.setScale(scale);
        singlePageViewBinding.pageView.setScale(scale);


        ReaderAttrAdapter.setMarginBottom(singlePageViewBinding.rlyBottom, getResources().getDimensionPixelOffset(R.dimen.battery_margin_bottom) * scale);


        ReaderAttrAdapter.setMarginLeft(singlePageViewBinding.batteryView, getResources().getDimensionPixelOffset(R.dimen.battery_margin_left) * scale);
        ReaderAttrAdapter.setMarginRight(singlePageViewBinding.batteryView, getResources().getDimensionPixelOffset(R.dimen.battery_margin_right) * scale);


        ReaderAttrAdapter.setMarginRight(singlePageViewBinding.tvPageNum, getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding) * scale);

        ReaderAttrAdapter.setWidthAndHeight(singlePageViewBinding.batteryView, (int) (getResources().getDimensionPixelSize(R.dimen.battery_width) * scale), (int) (getResources().getDimensionPixelOffset(R.dimen.battery_height) * scale));
        ReaderAttrAdapter.setWidthAndHeight(singlePageViewBinding.ivBookmark, (int) (getResources().getDimensionPixelSize(R.dimen.reader_bookmark_icon_width) * scale), (int) (getResources().getDimensionPixelOffset(R.dimen.reader_bookmark_icon_height) * scale));


        singlePageViewBinding.tvPageNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimensionPixelSize(R.dimen.reader_time_text_size) * scale));
        singlePageViewBinding.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (getResources().getDimensionPixelSize(R.dimen.reader_time_text_size) * scale));
    }


    /**
     * The offset is also copied into paragraph audio elements on attach, and it extends the bottom
     * edge in contains().
     */
    public void setOffsetY(int offsetY) {
        singlePageViewBinding.setOffsetY(offsetY);
        singlePageViewBinding.pageView.setOffsetY(offsetY);
    }


    public void setProgressMode(boolean progressMode) {
        mProgressMode = progressMode;
    }

    public void setDisplayBookmark(boolean displayBookmark) {
        singlePageViewBinding.setDisplayBookmark(displayBookmark);
    }

    public void hideTopAndBottom() {
        singlePageViewBinding.pageView.hideChapterName();
        singlePageViewBinding.ivBookmark.setVisibility(GONE);
        singlePageViewBinding.rlyBottom.setVisibility(GONE);
    }

    public void showTopAndBottom() {
        singlePageViewBinding.pageView.showChapterName();
        singlePageViewBinding.ivBookmark.setVisibility(VISIBLE);
        singlePageViewBinding.rlyBottom.setVisibility(VISIBLE);
    }


    /**
     * Registered on the page entity in onAttachedToWindow. A speechMode change drops speech and
     * background-audio state and requests fresh typesetting; the new id replaces the old one, so
     * results carrying the old id no longer match.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (BR.speechMode == propertyId) {
                speechElements = null;
                mBackgroundAudio = null;
                mBackgroundAudioLoadDone = false;
                mPageTypesettingWhat = singlePageViewBinding.getAbstractBook().startPageTypesetting(Collections.singletonList(singlePageViewBinding.getReaderPageEntity()));
            } else if (BR.speechResume == propertyId) {
                LogUtils.d(TAG, "onPropertyChanged  mNextSpeechIndex" + mNextSpeechIndex + ", " + mResumed);
                if (mResumed) {
                    if (singlePageViewBinding.getReaderPageEntity().isSpeechMode()) {
                        if (singlePageViewBinding.getReaderPageEntity().isSpeechResume()) {
                            if (mNextSpeechIndex >= 0) {
                                startSpeech(mNextSpeechIndex);
                            }
                        } else {
                            removeCallbacks(mPageDownRunnable);
                        }
                    }
                }
            } else if (BR.nightMode == propertyId) {
                // Forwards the change as a nightMode notification on the page entity itself.
                singlePageViewBinding.getReaderPageEntity().notifyPropertyChanged(BR.nightMode);
            }
        }
    };


    /**
     * Clears the bookmark icon and resets the id to -1 before the first query, so state from a
     * previous page is not shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReaderEventBus.register(this);
        singlePageViewBinding.ivBookmark.setVisibility(GONE);
        singlePageViewBinding.setBookmarkId(-1);
        LogUtils.d(TAG, "startParserChapterAudioOrSpeech" + singlePageViewBinding.getReaderPageEntity());
        mPageTypesettingWhat = singlePageViewBinding.getAbstractBook().startPageTypesetting(Collections.singletonList(singlePageViewBinding.getReaderPageEntity()));
        singlePageViewBinding.getReaderPageEntity().addOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);

        // Runs the observer once directly to load the current bookmark state, then registers it
        // for later changes, including descendant URIs.
        mBookmarkContentObserver.onChange(true, BookmarkContract.Bookmarks.getContentUri(mContext, singlePageViewBinding.getAbstractBook().getBookUuid()));
        mContext.getContentResolver().registerContentObserver(BookmarkContract.Bookmarks.getContentUri(mContext, singlePageViewBinding.getAbstractBook().getBookUuid()), true, mBookmarkContentObserver);
    }

    /**
     * Reverses each registration made on attach and cancels both page-down runnables and the
     * pending typesetting message. It then clears playback state so a reattach starts over, and
     * resets horizontal translation to 0.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogUtils.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
        removeCallbacks(mPageDownRunnable);
        removeCallbacks(mParagraphPageDownRunnable);
        singlePageViewBinding.getReaderPageEntity().removeOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
        singlePageViewBinding.getAbstractBook().removeMessage(mPageTypesettingWhat);
        mContext.getContentResolver().unregisterContentObserver(mBookmarkContentObserver);
        detachedParagraphAudioFromWindow();

        speechElements = null;
        mBackgroundAudio = null;
        mBackgroundAudioLoadDone = false;
        mResumed = false;
        setTranslationX(0);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // In progress mode, children receive nothing. ACTION_DOWN is always claimed so the rest of
        // the gesture keeps arriving here.
        if (mProgressMode) {
            return mClickGestureDetectorCompat.onTouchEvent(event) || event.getAction() == MotionEvent.ACTION_DOWN;
        } else if (mBookmarkEnabled) {
            switch (event.getAction()) {
                // The down event goes to both the detector and the children, and is always
                // claimed.
                case MotionEvent.ACTION_DOWN:
                    mScrollOrientation = SCROLL_NONE;
                    mClickGestureDetectorCompat.onTouchEvent(event);
                    super.dispatchTouchEvent(event);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Once a pull owns the gesture, children stop seeing moves. Otherwise children
                    // get first refusal and the detector gets the move only if they decline.
                    if (mScrollOrientation == SCROLL_PULL_DOWN) {
                        mClickGestureDetectorCompat.onTouchEvent(event);
                        return true;
                    } else if (super.dispatchTouchEvent(event)) {
                        return true;
                    } else {
                        return mClickGestureDetectorCompat.onTouchEvent(event);
                    }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Content always snaps back to rest. The bookmark toggles only on UP, and only
                    // when the pull went past the strip height: with a strip of 100, scrollY -130
                    // toggles and -80 does not.
                    boolean touch = mClickGestureDetectorCompat.onTouchEvent(event);
                    int scrollY = singlePageViewBinding.clyContent.getScrollY();
                    singlePageViewBinding.clyContent.setScrollY(0);


                    if (event.getAction() == MotionEvent.ACTION_UP && -scrollY > singlePageViewBinding.llyBookmark.getHeight()) {
                        addOrRemoveBookmark();
                    }

                    // When the pull or the detector consumed the gesture, children get a synthetic
                    // CANCEL instead of the UP, so they do not complete a click. The obtained
                    // event is recycled after dispatch.
                    if (mScrollOrientation == SCROLL_PULL_DOWN || touch) {
                        MotionEvent cancelEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
                        boolean handled = super.dispatchTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                        return handled;
                    } else {
                        return super.dispatchTouchEvent(event);
                    }
            }
            // Other actions, such as secondary pointer events, pass to the children unchanged.
            return super.dispatchTouchEvent(event);

        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * A bookmark id of -1 means the page has no bookmark, so one is added; otherwise the stored id
     * is removed.
     */
    private void addOrRemoveBookmark() {
        AbstractBook abstractBook = singlePageViewBinding.getAbstractBook();
        if (abstractBook != null) {
            if (-1 == singlePageViewBinding.getBookmarkId()) {
                BookMarkProviderUtils.addBookmark(getContext(), abstractBook.getBookUuid(), singlePageViewBinding.getReaderPageEntity());
            } else {
                BookMarkProviderUtils.removeBookmark(getContext(), abstractBook.getBookUuid(), singlePageViewBinding.getBookmarkId());
            }
        }
    }


    /**
     * Stops only pending page-down callbacks and clears mResumed. It does not itself stop speech
     * or audio that is already playing.
     */
    public void onPause() {
        mResumed = false;
        removeCallbacks(mPageDownRunnable);
        removeCallbacks(mParagraphPageDownRunnable);
    }

    /**
     * A completed background load restarts its audio unless speech exists. Speech restarts from the first element.
     * Paragraph audio continues only if some audio has completed.
     */
    public void onResume() {
        // Set first, because paragraphAudioChanged informs the audio manager only while mResumed
        // is true.
        mResumed = true;
        if (mBackgroundAudioLoadDone && speechElements == null) {
            mBackgroundReaderAudioManager.startPlayBackgroundAudios(mBackgroundAudio);
        }
        if (speechElements != null) {
            startSpeech(0);
        }
        paragraphAudioChanged(mBackgroundReaderAudioManager.getLastCompleteAudio() != null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ElementEvent event) {
        switch (event.getType()) {
            case ElementEvent.TYPE_CONTENT_BACKGROUND_AUDIOS:
                if (mPageTypesettingWhat == event.getMessageWhat()) {
                    mBackgroundAudio = event.getBackgroundAudioElement();
                    mBackgroundAudioLoadDone = true;
                    // When not resumed or when speech exists, playback is deferred; onResume
                    // checks the same two conditions.
                    if (mResumed && speechElements == null) {
                        mBackgroundReaderAudioManager.startPlayBackgroundAudios(mBackgroundAudio);
                    }
                }
                break;
            case ElementEvent.TYPE_PARAGRAPH_AUDIO:
                if (event.getReaderPageEntity() == singlePageViewBinding.getReaderPageEntity()) {
                    // Detaches the previous list before replacing it, so each old element gets
                    // onDetachedFromWindow.
                    detachedParagraphAudioFromWindow();
                    mParagraphAudioList = event.getAudios();
                    singlePageViewBinding.pageView.setParagraphAudioList(mParagraphAudioList);
                    attachedParagraphAudioToWindow();

                }
                break;
        }
    }


    /**
     * Copies the current scale and offset into each element before attaching it to the page view.
     * The elements are then fed to paragraphAudioChanged, which continues from the last completed
     * audio only when resumed.
     */
    void attachedParagraphAudioToWindow() {
        if (mParagraphAudioList != null) {
            float scale = singlePageViewBinding.getScale();
            int offsetY = singlePageViewBinding.getOffsetY();
            for (AudioElement autoPageAudioRecord : mParagraphAudioList) {
                autoPageAudioRecord.setScale(scale);
                autoPageAudioRecord.setOffsetY(offsetY);
                autoPageAudioRecord.onAttachedToWindow(singlePageViewBinding.pageView);
            }
            paragraphAudioChanged(mResumed);
        }
    }

    /**
     * Compares the last completed audio with the first list element only, because the loop breaks
     * after one pass. With last audio in chapter 3 paragraph 5: a first element at 3/5 plays its
     * next element, or schedules page-down when it has none. A first element at 3/7 or in chapter
     * 4 plays that element. An earlier element plays nothing.
     */
    private void paragraphAudioChanged(boolean isBackgroundAudioDone) {
        if (mParagraphAudioList == null) {
            return;
        }
        if (isBackgroundAudioDone) {
            boolean resetAudio = true;
            ReaderAudioManager readerAudioManager = ReaderAudioManager.getInstance(getContext());
            AudioElement lastCompleteAudio = readerAudioManager.getLastCompleteAudio();
            LogUtils.d(TAG, "lastCompleteAudio " + lastCompleteAudio);
            // An empty list after some audio completed means this page has no paragraphs left to
            // play, so the view moves on.
            if (mParagraphAudioList.isEmpty() && lastCompleteAudio != null) {
                postDelayed(mParagraphPageDownRunnable, 400);
                resetAudio = false;
            }
            for (AudioElement autoPageAudioRecord : mParagraphAudioList) {
                if (lastCompleteAudio != null) {
                    int chapterIndex = lastCompleteAudio.getChapterIndex();
                    LogUtils.d(TAG, "paragraphAudioChanged " + chapterIndex + ", " + autoPageAudioRecord.getChapterIndex());
                    if (chapterIndex == autoPageAudioRecord.getChapterIndex()) {
                        int paragraphIndex = lastCompleteAudio.getParagraphIndex();
                        if (paragraphIndex == autoPageAudioRecord.getParagraphIndex()) {
                            if (autoPageAudioRecord.getNextAudioElement() == null) {
                                postDelayed(mParagraphPageDownRunnable, 400);
                                resetAudio = false;
                            } else {
                                readerAudioManager.startPlayBackgroundAudios(autoPageAudioRecord.getNextAudioElement());
                            }
                        } else if (paragraphIndex < autoPageAudioRecord.getParagraphIndex()) {
                            LogUtils.d(TAG, "startPlayBackgroundAudios " + autoPageAudioRecord);
                            readerAudioManager.startPlayBackgroundAudios(autoPageAudioRecord);
                        }
                    } else if (chapterIndex < autoPageAudioRecord.getChapterIndex()) {
                        LogUtils.d(TAG, "startPlayBackgroundAudios " + autoPageAudioRecord);
                        readerAudioManager.startPlayBackgroundAudios(autoPageAudioRecord);
                    }
                }
                break;
            }

            // The last completed audio is cleared unless a page-down is pending, in which case it
            // is left in place.
            if (resetAudio) {
                readerAudioManager.resetLastCompleteAudio();
            }
        }

        // The manager receives the list only while this page is resumed.
        if (!mResumed) {
            return;
        }
        ReaderAudioManager.getInstance(getContext()).onParagraphAudioListChanged(mParagraphAudioList);
    }


    /**
     * Detaches each element from the page view and drops the list.
     */
    void detachedParagraphAudioFromWindow() {
        if (!ListUtils.isNullOrEmpty(mParagraphAudioList)) {
            for (AudioElement autoPageAudioRecord : mParagraphAudioList)
                autoPageAudioRecord.onDetachedFromWindow(singlePageViewBinding.pageView);
            mParagraphAudioList = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speechEvent(SpeechEvent event) {
        switch (event.getType()) {
            case SpeechEvent.TYPE_SPEECH_ELEMENT:
                // Speech elements are matched by typesetting id. When not resumed, onResume starts
                // them from index 0.
                if (mPageTypesettingWhat == event.getMessageWhat()) {
                    speechElements = event.getSpeechElements();
                    LogUtils.d(TAG, "TYPE_SPEECH_ELEMENT speechElements " + speechElements + ", " + mResumed + ", " + singlePageViewBinding.getReaderPageEntity());
                    if (mResumed) {
                        startSpeech(0);
                    }
                }
                break;
            case SpeechEvent.TYPE_SPEECH_ELEMENT_FINISH:
                LogUtils.d(TAG, "TYPE_SPEECH_ELEMENT_FINISH " + mResumed + ", " + singlePageViewBinding.getReaderPageEntity());
                if (mResumed) {

                    // Finds the finished element in this page's list. An element from another page
                    // gives -1 and is ignored; otherwise the following index is spoken.
                    int index = speechElements == null ? -1 : speechElements.indexOf(event.getSpeechElement());
                    LogUtils.d(TAG, "TYPE_SPEECH_ELEMENT_FINISH speechElements " + speechElements + ", " + index + event.getSpeechElement());
                    if (index > -1) {
                        startSpeech(index + 1);
                    }
                }
                break;
            case SpeechEvent.TYPE_SPEECH_PAGE_ELEMENT:
                // Passes the page's speech elements to the clip view when the event is for this
                // page instance.
                if (singlePageViewBinding.getReaderPageEntity() == event.getReaderPageEntity()) {
                    singlePageViewBinding.pageView.mBinding.readerClipView.setSpeechElement(event.getSpeechElements());
                }
                break;
        }
    }


    /**
     * Runs on the posting thread. It resumes or pauses only on an actual transition, so repeated
     * focus events do not restart playback.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPageFocusChanged(FocusEvent event) {
        if (event.getFocusedPage() == singlePageViewBinding.getReaderPageEntity()) {
            if (!mResumed) {

                singlePageViewBinding.pageView.onResume();
                onResume();
            }
        } else {
            if (event.getUnfocusedPage() == singlePageViewBinding.getReaderPageEntity()) {
                if (mResumed) {
                    singlePageViewBinding.pageView.onPause();
                    onPause();
                }
            }
        }
        LogUtils.d(TAG, "onPageFocusChanged " + event.getFocusedPage() + ", " + singlePageViewBinding.getReaderPageEntity() + ", " + mResumed);
    }

    /**
     * With resume off, it only records the index for the speechResume callback. With resume on, it
     * stops current speech and then speaks the element, or pages down when the index is past the
     * end. Example: with 3 elements, finishing index 2 calls startSpeech(3), and 3 <= 3 posts
     * page-down immediately.
     */
    private void startSpeech(int index) {
        LogUtils.d(TAG, "startSpeech " + speechElements + ", " + index + ", " + singlePageViewBinding.getReaderPageEntity().isSpeechResume());
        if (speechElements == null) {
            return;
        }
        if (!singlePageViewBinding.getReaderPageEntity().isSpeechResume()) {
            mNextSpeechIndex = index;
        } else {
            int size = ListUtils.size(speechElements);
            SpeechSynthesizer.getSpeechSynthesizer().stop();
            if (size <= index) {
                // An empty page sets the pending index to 0 so that re-enabling resume calls
                // startSpeech(0) again and reschedules the delayed page-down.
                if (size == 0) {
                    mNextSpeechIndex = 0;
                    postDelayed(mPageDownRunnable, 1500);
                } else if (singlePageViewBinding.getAbstractBook() != null) {
                    ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_DOWN_REASON_SPEECH).setBookUuid(singlePageViewBinding.getAbstractBook().getBookUuid()));
                }
            } else {
                mNextSpeechIndex = -1;
                SpeechSynthesizer.getSpeechSynthesizer().speak(speechElements.get(index));
            }
        }
    }

    @Override
    public int getBackgroundUnderColor() {
        // Reports the page entity's background colour.
        return singlePageViewBinding.getReaderPageEntity().getBackgroundColor();
    }

    public void setOnElementOptionListener(OnElementOperationListener listener) {
        singlePageViewBinding.pageView.setOnElementOperationListener(listener);
    }

    public List<ReaderPageEntity> getReaderPageEntity() {
        // This view always holds one page, so the list has exactly one element.
        return Collections.singletonList(singlePageViewBinding.getReaderPageEntity());
    }

    /**
     * Shifts the caller's point in place from parent coordinates into page coordinates by
     * subtracting this view's top. It returns the single page whatever the point.
     */
    public ReaderPageEntity getReaderPageEntity(PointF locationInPage) {
        float top = getTop();
        locationInPage.y -= top;
        return singlePageViewBinding.getReaderPageEntity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookmarkEvent(BookmarkEvent event) {
        ReaderPageEntity readerPageEntity = event.getReaderPageEntity();
        // Matched by page identity. The stored id drives the icon, the pull-gesture action and
        // addOrRemoveBookmark.
        if (readerPageEntity == singlePageViewBinding.getReaderPageEntity()) {
            singlePageViewBinding.ivBookmark.setVisibility(event.getBookmarkId() != -1 ? VISIBLE : GONE);
            singlePageViewBinding.setBookmarkId(event.getBookmarkId());
        }
    }

    /**
     * Moves a rect from page coordinates into parent coordinates by adding this view's top.
     * Returns null for any other page.
     */
    public RectF convertRectF(ReaderPageEntity readerPageEntity, RectF selectedRectF) {
        if (readerPageEntity == singlePageViewBinding.getReaderPageEntity()) {
            return new RectF(selectedRectF.left, selectedRectF.top + getTop(), selectedRectF.right, selectedRectF.bottom + getTop());
        }
        return null;
    }

    /**
     * Hit-tests in parent coordinates, with the bottom edge extended by the current offsetY.
     */
    public boolean contains(PointF point) {
        return new RectF(getLeft(), getTop(), getRight(), getBottom() + singlePageViewBinding.getOffsetY()).contains(point.x, point.y);
    }
}

/*
 * Shows one reader page, inflated from a data-binding layout, and routes taps to the page's
 * elements. setPageElement binds a ReaderPageEntity to the clip view, the content image and the
 * chapter title. onAttachedToWindow registers on the reader event bus, starts typesetting of the
 * page's original and custom elements, and watches the custom content provider so custom elements
 * are typeset again when it changes. Results arrive as ElementEvents, which replace and re-attach
 * the content, audio or custom lists for the entity shown. onDetachedFromWindow reverses this and
 * cancels pending typesetting messages. Touches are filtered by the entity's speech and clickable
 * flags and fed to a click detector, whose single tap tests custom elements before the book's own
 * elements.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.constants.ElementType;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.element.AnnotationElement;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.InternalLinkElement;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.databinding.ReaderPageViewBinding;
import com.braravik.reader.event.ElementEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ShareFlamesEvent;
import com.braravik.reader.fragments.AnnotationFragment;
import com.braravik.reader.fragments.RichAnnotationDialogFragment;
import com.braravik.reader.fragments.WebViewDialogFragment;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.providers.CustomContract;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageView extends RelativeLayout implements
        ClickGestureDetectorCompat.SimpleOnClickListener {

    private static final String TAG = PageView.class.getSimpleName();

    /**
     * Page currently shown. onReaderEvent compares it by reference to accept only events for this
     * page.
     */
    private ReaderPageEntity mReaderPageEntity;
    private AbstractBook abstractBook;
    private ClickGestureDetectorCompat mGestureDetector;

    /**
     * Content elements from the last TYPE_CONTENT_ELEMENTS event; set to null once they are
     * detached.
     */
    private List<Element> mElementList;

    private List<AudioElement> mAudioElementList;

    /**
     * Custom elements that onSingleTapUp hit-tests before any book element; cleared on detach.
     */
    private List<CustomElement> customElements;

    /**
     * Message ids returned by AbstractBook when typesetting starts, handed back to removeMessage
     * to cancel pending work; null until typesetting has started.
     */
    private Integer mTypesettingOriginWhat, mTypesettingCustomWhat;

    public ReaderPageViewBinding mBinding;

    /**
     * True after onResume and false after onPause. Content elements that arrive while it is true
     * are resumed straight away.
     */
    private boolean mResume;

    private float mScale = 1f;
    /**
     * Added to the tap's y before hit-testing and pushed to the clip view, the content image and
     * each element.
     */
    private int mOffsetY = 0;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mGestureDetector = new ClickGestureDetectorCompat(context, this);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_page_view, this, true);
    }

    public void setAbstractBook(AbstractBook abstractBook) {
        this.abstractBook = abstractBook;
    }

    /**
     * Elements copy the offset only when they are attached, so elements already attached keep the
     * old value until they are re-attached.
     */
    public void setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        mBinding.readerClipView.setOffsetY(mOffsetY);
        mBinding.ivContent.setOffsetY(mOffsetY);
    }

    /**
     * The title size follows the base dimension; a 40 px base at scale 0.5 gives 20 px. Elements
     * take the scale only when they are attached.
     */
    public void setScale(float scale) {
        mScale = scale;
        mBinding.readerClipView.setScale(mScale);
        mBinding.tvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.reader_text_size) * scale);
    }

    /**
     * Passing the same instance again returns early, so rebinding does not reset the views. Null
     * clears the title but leaves the last background colour.
     */
    public void setPageElement(ReaderPageEntity mReaderPageEntity) {
        if (this.mReaderPageEntity == mReaderPageEntity) {
            return;
        }

        this.mReaderPageEntity = mReaderPageEntity;

        mBinding.readerClipView.setAbstractBook(abstractBook);
        mBinding.readerClipView.setReaderPageEntity(mReaderPageEntity);
        mBinding.setReaderPageEntity(mReaderPageEntity);
        mBinding.ivContent.setAbstractBook(abstractBook);
        mBinding.ivContent.setReaderPageEntity(mReaderPageEntity);
        mBinding.setReaderPageEntity(mReaderPageEntity);

        if (this.mReaderPageEntity != null) {
            int bgColor = this.mReaderPageEntity.getBackgroundColor();
            setBackgroundColor(bgColor);

            mBinding.tvChapterName.setText(mReaderPageEntity.getChapterName());
        } else {
            mBinding.tvChapterName.setText(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ReaderEventBus.register(this);

        // Typesetting and the content observer start only with an entity. onDetachedFromWindow
        // unregisters the observer whether or not the entity is still set.
        if (mReaderPageEntity != null) {
            // Typesetting and element attachment dereference abstractBook, so setAbstractBook must
            // come before attachment whenever an entity is set.
            attachedElementToWindow();
            attachedAudioElementToWindow();

            mTypesettingOriginWhat = abstractBook.startTypesettingPageElement(mReaderPageEntity);
            mTypesettingCustomWhat = abstractBook.startTypesettingCustomElement(mReaderPageEntity);

            // In landscape the notch is added to the left padding, otherwise to the top. With
            // padding 24, notch 80 and scale 1 in landscape, the title gets left 104 and 24 on the
            // other sides.
            int padding = (int) (getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding) * mScale);
            int notch = (int) (UIUtils.getNotch(this) * mScale);
            boolean horizontally = ScreenUtils.isHorizontally(getContext());
            mBinding.tvChapterName.setPadding(horizontally ? (notch + padding) : padding, horizontally ? padding : (notch + padding),
                    padding, padding);

            getContext().getContentResolver()
                    .registerContentObserver(CustomContract.Custom.getContentUri(getContext()),
                            true, mCustomElementContentObserver);
        }
    }

    /**
     * Gives each element the current scale, offset and the binding's operation listener before its
     * onAttachedToWindow. Setters called later do not reach elements that are already attached.
     */
    void attachedElementToWindow() {
        LogUtils.d(TAG, "attachedElementToWindow " + mReaderPageEntity + ", " + mElementList);
        if (!ListUtils.isNullOrEmpty(mElementList)) {
            for (Element element : mElementList) {
                element.setScale(mScale);
                element.setOffsetY(mOffsetY);
                element.setOnElementOperationListener(mBinding.getOnElementOperationListener());
                element.onAttachedToWindow(this);
            }
        }
    }

    /**
     * Detaches each element and drops the list. An empty list is left in place.
     */
    void detachedElementFromWindow() {
        LogUtils.d(TAG, "detachedElementFromWindow " + mReaderPageEntity + ", " + mElementList);
        if (!ListUtils.isNullOrEmpty(mElementList)) {
            for (Element element : mElementList) {
                element.onDetachedFromWindow(this);
            }
            mElementList = null;
        }
    }

    void attachedAudioElementToWindow() {
        if (!ListUtils.isNullOrEmpty(mAudioElementList)) {
            for (AudioElement audioElement : mAudioElementList) {
                audioElement.setScale(mScale);
                audioElement.setOffsetY(mOffsetY);
                audioElement.onAttachedToWindow(this);
            }
        }
    }

    /**
     * Paragraph audio goes straight to the clip view and is not kept in mAudioElementList.
     */
    void setParagraphAudioList(List<AudioElement> paragraphAudios) {
        mBinding.readerClipView.setParagraphAudio(paragraphAudios);
    }

    void detachedAudioElementFromWindow() {
        if (!ListUtils.isNullOrEmpty(mAudioElementList)) {
            for (AudioElement audioElement : mAudioElementList) {
                audioElement.onDetachedFromWindow(this);
            }
            mAudioElementList = null;
        }
    }

    /**
     * The Handler binds to the looper of the thread that builds the view, so onChange runs there.
     * A pending custom typesetting job is cancelled before a new one starts, and the new result
     * returns as a TYPE_CUSTOM_ELEMENTS event.
     */
    private ContentObserver mCustomElementContentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            if (mTypesettingCustomWhat != null) {
                abstractBook.removeMessage(mTypesettingCustomWhat);
            }

            mTypesettingCustomWhat = abstractBook.startTypesettingCustomElement(mReaderPageEntity);
        }
    };

    /**
     * Forwards only to content elements; audio elements get no pause.
     */
    public void onPause() {
        mResume = false;
        if (!ListUtils.isNullOrEmpty(mElementList)) {
            for (Element element : mElementList) {
                element.onPause();
            }
        }
    }

    public void onResume() {
        mResume = true;
        if (!ListUtils.isNullOrEmpty(mElementList)) {
            for (Element element : mElementList) {
                element.onResume();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        detachedElementFromWindow();
        detachedAudioElementFromWindow();

        ReaderEventBus.unregister(this);

        customElements = null;
        getContext().getContentResolver()
                .unregisterContentObserver(mCustomElementContentObserver);

        if (mTypesettingOriginWhat != null) {
            abstractBook.removeMessage(mTypesettingOriginWhat);
        }

        if (mTypesettingCustomWhat != null) {
            abstractBook.removeMessage(mTypesettingCustomWhat);
        }
    }

    /**
     * Runs on the main thread. Events without an entity, or for a different entity instance (e.g.
     * a page this view showed earlier), are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ElementEvent elementEvent) {
        final ReaderPageEntity readerPageEntity = elementEvent.getReaderPageEntity();
        if (readerPageEntity == null || mReaderPageEntity != readerPageEntity) {
            return;
        }
        switch (elementEvent.getType()) {
            // Old elements are detached before the new list is taken. If the page is resumed,
            // onResume runs again for every element in the new list.
            case ElementEvent.TYPE_CONTENT_ELEMENTS:
                detachedElementFromWindow();
                mElementList = elementEvent.getElements();
                attachedElementToWindow();
                if (mResume) {
                    onResume();
                }
                break;
            case ElementEvent.TYPE_AUDIO:
                detachedAudioElementFromWindow();
                mAudioElementList = elementEvent.getAudios();
                attachedAudioElementToWindow();
                break;

            case ElementEvent.TYPE_CUSTOM_ELEMENTS:
                if (mReaderPageEntity == elementEvent.getReaderPageEntity()) {
                    // Hit-testing uses the new list at once; invalidate only asks for a redraw.
                    customElements = elementEvent.getCustomElements();

                    invalidate();
                }
                break;
        }
    }

    /**
     * INVISIBLE keeps the title's layout space, so showing it again does not shift the page.
     */
    public void hideChapterName() {
        mBinding.tvChapterName.setVisibility(INVISIBLE);
    }

    /**
     * Restores the notch-aware top padding before the title becomes visible again.
     */
    public void showChapterName() {
        ReaderAttrAdapter.setNotchPaddingTop(mBinding.tvChapterName, getResources().getDimensionPixelOffset(R.dimen.reader_chapter_padding));
        mBinding.tvChapterName.setVisibility(VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.d(TAG, "dispatchTouchEvent");
        // With no entity, or in speech mode, or when the entity is not clickable, the view returns
        // false and ignores the gesture. In speech mode the children are sent a CANCEL on UP so
        // none of them finishes a click.
        if (mReaderPageEntity == null) {
            return false;
        }

        if (mReaderPageEntity.isSpeechMode()) {
            // 讲相关的操作都终止
            if (MotionEvent.ACTION_UP == ev.getAction()) {
                MotionEvent cancel = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                        MotionEvent.ACTION_CANCEL, ev.getX(), ev
                                .getY(), 0);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return false;
        }

        if (!mReaderPageEntity.isClickable()) {
            return false;
        }

        boolean consumedGesture = false;

        final int action = ev.getAction();

        switch (action) {
            // Returns true on DOWN whatever the children do, so this view keeps receiving the rest
            // of the gesture.
            case MotionEvent.ACTION_DOWN:
                mGestureDetector.onTouchEvent(ev);
                super.dispatchTouchEvent(ev);
                consumedGesture = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mGestureDetector.onTouchEvent(ev);
                consumedGesture = super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When the detector claims UP as a click, children get a CANCEL instead of UP, so
                // they do not act on the same tap. Otherwise they get the original event.
                // Multi-finger actions fall to default and reach neither the detector nor the
                // children.
                consumedGesture = mGestureDetector.onTouchEvent(ev);
                if (consumedGesture) {
                    MotionEvent cancel = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(),
                            MotionEvent.ACTION_CANCEL, ev.getX(), ev
                                    .getY(), 0);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                } else {
                    consumedGesture = super.dispatchTouchEvent(ev);
                }
                break;
            default:
                break;
        }

        return consumedGesture;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        boolean consumedGesture = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mGestureDetector.onTouchEvent(event);
                super.onTouchEvent(event);
                consumedGesture = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mGestureDetector.onTouchEvent(event);
                consumedGesture = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                consumedGesture = mGestureDetector.onTouchEvent(event);
                if (consumedGesture) {
                    MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            MotionEvent.ACTION_CANCEL, event.getX(), event
                                    .getY(), 0);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                } else {
                    consumedGesture = super.onTouchEvent(event);
                }
                break;
            default:
                break;
        }
        return consumedGesture;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // The tap is moved by mOffsetY into page content coordinates before anything is
        // hit-tested.
        PointF pointF = new PointF(x, y + mOffsetY);
        OnElementOperationListener listener = mBinding.getOnElementOperationListener();
        if (!ListUtils.isNullOrEmpty(customElements) && listener != null) {
            ArrayList<CustomElement> customFootElements = new ArrayList<>();
            ArrayList<CustomElement> customClickableElements = new ArrayList<>();
            Rect customFootContainRect = null;
            Rect customClickableRect = null;
            for (CustomElement element : customElements) {
                Rect rect = element.getFootRect();
                if (rect != null && rect.contains((int) pointF.x, (int) pointF.y)) {
                    customFootElements.add(element);
                    customFootContainRect = new Rect(rect.left, rect.top, rect.right, rect.bottom);
                } else if (customFootContainRect == null && element.isClickable()) {
                    RectF[] rectFS = element.getRectFS();
                    for (RectF rectF : rectFS) {
                        if (rectF.contains(pointF.x, pointF.y)) {
                            customClickableElements.add(element);
                            // A zero-width rect at the tap's x spanning the hit line; a tap at x
                            // 120 on a line from 300 to 340 gives (120, 300, 120, 340).
                            customClickableRect = new Rect((int) pointF.x, (int) rectF.top, (int) pointF.x, (int) rectF.bottom);
                            break;
                        }
                    }
                }
            }
            // Rects are moved into the coordinates of the enclosing page item: this view's left is
            // added horizontally and that item's top vertically. With left 540 and top 0, a
            // footnote rect (10, 20, 30, 40) becomes (550, 20, 570, 40). When several elements
            // match, the last match sets the rect.
            if (!ListUtils.isNullOrEmpty(customFootElements)) {
                int parentItemTop = getParentItemTop();
                customFootContainRect.left += getLeft();
                customFootContainRect.right += getLeft();
                customFootContainRect.top += parentItemTop;
                customFootContainRect.bottom += parentItemTop;
                listener.onClickCustomElementFoot(customFootContainRect, customFootElements);
                return true;
            } else if (!ListUtils.isNullOrEmpty(customClickableElements)) {
                LogUtils.d(TAG, "onSingleTapUp parentItemTop  " + customClickableRect);
                int parentItemTop = getParentItemTop();
                customClickableRect.left += getLeft();
                customClickableRect.right += getLeft();
                customClickableRect.top += parentItemTop;
                customClickableRect.bottom += parentItemTop;
                LogUtils.d(TAG, "onSingleTapUp parentItemTop " + parentItemTop + ", " + customClickableRect);
                listener.onClickCustomElement(customClickableRect, customClickableElements);
                return true;
            }
        }
        // Otherwise the book hit-tests the point. Any element found consumes the tap, even a type
        // that triggers nothing.
        Element element = abstractBook.getElement(getContext(), mReaderPageEntity, pointF);
        if (element != null) {
            switch (element.getType()) {
                case ElementType.EXTERNAL_LINKS:
                    // Letter and flames share URIs post a ShareFlamesEvent; the flames one also
                    // needs a flames query parameter. Any other URI opens in a web view dialog,
                    // which requires the context to be an AppCompatActivity.
                    if (element.getFileContentUri().toString().contains("beldetec://com.cliff/reader/envelope")) {
                        ReaderEventBus.post(new ShareFlamesEvent(ShareFlamesEvent.TYPE_LETTER, element.getFileContentUri()));
                    } else if (element.getFileContentUri().toString().contains("beldetec://com.cliff/reader/fire") &&
                            element.getFileContentUri().getQueryParameter("flames") != null) {
                        ReaderEventBus.post(new ShareFlamesEvent(ShareFlamesEvent.TYPE_FLAMES, element.getFileContentUri()));
                    } else {
                        WebViewDialogFragment dialogFragment = new WebViewDialogFragment();
                        dialogFragment.setUrl(element.getFileContentUri().toString());
                        DialogUtils.showDialogFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), dialogFragment, "WebViewDialogFragment");
                    }
                    break;
                case ElementType.INTERNAL_LINK:
                    if (element instanceof InternalLinkElement) {
                        InternalLinkElement internalLinkElement = (InternalLinkElement) element;
                        ReaderManager.pageSwitch(internalLinkElement.getBookUuid(), internalLinkElement.getBookPosition());
                    }
                    break;
                case ElementType.ANNOTATION:
                    // The bounds are moved into page-item coordinates like the custom rects. Text
                    // annotations are preferred over bitmap ones, and an annotation with neither
                    // shows nothing.
                    AnnotationElement annotationElement = (AnnotationElement) element;
                    Rect rect = annotationElement.getBounds();
                    int parentItemTop = getParentItemTop();
                    rect.left += getLeft();
                    rect.right += getLeft();
                    rect.top += parentItemTop;
                    rect.bottom += parentItemTop;
                    if (!TextUtils.isEmpty(annotationElement.getAnnotation())) {
                        AnnotationFragment fragment = AnnotationFragment.getInstance(annotationElement);
                        DialogUtils.showDialogFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, "annotation");
                    } else if (annotationElement.getBitmap() != null) {
                        RichAnnotationDialogFragment fragment = RichAnnotationDialogFragment.getInstance(annotationElement);
                        DialogUtils.showDialogFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, "annotation");
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the top of the nearest SinglePageView or CouplePageView ancestor, or 0 when the view
     * has neither.
     */
    private int getParentItemTop() {
        ViewParent parent = this;
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof SinglePageView) {
                return ((SinglePageView) parent).getTop();
            } else if (parent instanceof CouplePageView) {
                return ((CouplePageView) parent).getTop();
            }
        }
        return 0;
    }

    /**
     * Kept in the binding. Elements read it only when attached, and onSingleTapUp reads it on each
     * tap.
     */
    public void setOnElementOperationListener(OnElementOperationListener listener) {
        mBinding.setOnElementOperationListener(listener);
    }
}

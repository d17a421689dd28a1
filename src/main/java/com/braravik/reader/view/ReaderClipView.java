/*
 * Paints highlights over a rendered book page. Paragraph audio and spoken sentences are shown by
 * copying regions of a full-page bitmap. Search hits, custom marks and the text selection are
 * drawn as tinted rectangles, some with handle lines and circles. Element rectangles are in page
 * coordinates: they are multiplied by mScale and shifted up by mOffsetY before drawing. State
 * arrives through setters, main-thread event bus events, audio manager callbacks and a
 * data-binding callback on the page entity, and each path updates a field and calls invalidate so
 * dispatchDraw repaints. Listeners are registered on attach and removed on detach, where per-page
 * state is also cleared.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.element.SearchElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.element.TextSelectionElement;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.event.ElementEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ReaderPageEvent;
import com.braravik.reader.event.SpeechEvent;
import com.braravik.reader.glide.OnImageListener;
import com.braravik.reader.glide.ReaderPageParams;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderClipView extends View implements ReaderAudioManager.OnAudioChangedListener {
    private static final String TAG = ReaderClipView.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. Each draw method sets its own color and alpha
     * before use, and each constructor call overwrites the stroke width for all views.
     */
    private static final Paint PAINT = new Paint();
    /**
     * Vertical scroll offset in view pixels, subtracted after scaling. Stored hit rectangles add
     * it back so they stay in unscrolled coordinates.
     */
    private int mOffsetY;
    /**
     * Multiplier from page coordinates to view pixels. It stays 0 until setScale is called.
     */
    private float mScale;
    private AbstractBook abstractBook;
    private ReaderPageEntity mReaderPageEntity;
    private final int mCircleRadius;
    private final ReaderAudioManager mReaderAudioManager;
    /**
     * Audio elements that belong to this page; onAudioChanged matches the playing element against
     * this list.
     */
    private List<AudioElement> mCurrentAudios;
    /**
     * The playing audio element, kept only while it is in mCurrentAudios.
     */
    private AudioElement mCurrentAudio;
    /**
     * The element of speechElements being spoken now, or null.
     */
    private SpeechElement mSpeechElement;
    private List<SpeechElement> speechElements;
    /**
     * Full-page image whose regions are copied for audio and speech highlights. It is null until
     * the listener or a TYPE_TEXT_SELECTION_BITMAP event supplies it.
     */
    private Bitmap mSrcBitmap;
    private SearchElement searchElement;
    /**
     * Id returned by startRenderingPageBitmap, kept so onDetachedFromWindow can remove that
     * pending message.
     */
    private Integer messageWhat;
    private List<CustomElement> customElements;
    /**
     * Foot icon edge in pixels before scaling by mScale.
     */
    private int mFootIconSize;

    static {
        PAINT.setAntiAlias(true);
        PAINT.setFilterBitmap(true);
    }

    /**
     * On success, stores the page bitmap and redraws so the waiting highlight can be painted. On
     * failure, asks the book to render the page bitmap itself and records the returned message id.
     */
    public OnImageListener listener = new OnImageListener() {
        @Override
        protected void onLoaded(Bitmap resource) {
            LogUtils.d(TAG, "onLoaded " + resource);
            mSrcBitmap = resource;
            invalidate();
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            LogUtils.d(TAG, "onLoadFailed " + errorDrawable);
            messageWhat = abstractBook.startRenderingPageBitmap(mReaderPageEntity, true);
        }
    };

    private TextSelectionElement textSelectionElement;

    public ReaderClipView(Context context) {
        this(context, null);
    }

    public ReaderClipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderClipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCircleRadius = context.getResources().getDimensionPixelOffset(R.dimen.reader_selection_circle_radius_size);
        mFootIconSize = context.getResources().getDimensionPixelSize(R.dimen.reader_foot_icon_size);
        // Stroke is a third of the handle radius; for example, a radius of 9 px gives 3 px lines.
        PAINT.setStrokeWidth(mCircleRadius / 3f);
        mReaderAudioManager = ReaderAudioManager.getInstance(context);
    }

    public void setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        mReaderPageEntity = readerPageEntity;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setOffsetY(int offsetY) {
        mOffsetY = offsetY;
    }

    public void setAbstractBook(AbstractBook abstractBook) {
        this.abstractBook = abstractBook;
    }

    /**
     * Bitmap-copy highlights are drawn first, then search, custom marks and finally the selection,
     * so later layers cover earlier ones. Nothing is drawn until a page entity is set.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mReaderPageEntity != null) {
            drawBackgroundAudio(canvas);
            drawSpeechSynthesizer(canvas);
            drawSearch(canvas);
            drawCustomElement(canvas);
            drawTextSelection(canvas);
        }
    }

    /**
     * Tints each selected rectangle at half alpha. A start handle (a line plus a circle above it)
     * is drawn on the page where the selection begins, and an end handle below the last rectangle
     * on the page where it ends. It also stores touch rectangles for the handles back into the
     * element: each is textWidth·mScale wide on both sides of the edge and extends two scaled
     * radii toward the circle.
     */
    private void drawTextSelection(Canvas canvas) {
        if (textSelectionElement == null) {
            return;
        }
        RectF[] rectFs = textSelectionElement.getRectFs(mReaderPageEntity);
        if (rectFs == null || rectFs.length == 0) {
            return;
        }
        // isLeft compares this position, so drawing stops without it.
        if (textSelectionElement.getFirstBookPosition() == null) {
            return;
        }
        LogUtils.d(TAG, "drawTextSelection " + Arrays.toString(rectFs));
        PAINT.setColor(ContextCompat.getColor(getContext(), R.color.reader_search_selection_bg_color));
        // Example: left 100, top 200, mScale 1.5, mOffsetY 50 gives rect.left 150 and rect.top
        // 250. The start circle's centre is then 250 − 9·1.5·1.5 = 229.75 for a radius of 9.
        Rect rect = new Rect((int) (rectFs[0].left * mScale), (int) (rectFs[0].top * mScale) - mOffsetY, (int) (rectFs[0].right * mScale), (int) (rectFs[0].bottom * mScale) - mOffsetY);
        boolean beginningInThisPage = textSelectionElement.isBeginningInThisPage(mReaderPageEntity);
        // True when the first position comes before the second, so the first handle sits at the
        // start. Otherwise the two handles swap ends.
        boolean isLeft = textSelectionElement.getFirstBookPosition().isBefore(textSelectionElement.getSecondBookPosition());
        int textWidth = textSelectionElement.getTextWidth();
        if (beginningInThisPage) {
            if (isLeft) {
                // Reference comparison: only the page holding that endpoint records its touch
                // rectangle, and the offset is added back to store unscrolled coordinates.
                if (mReaderPageEntity == textSelectionElement.getFirstPageEntity()) {
                    textSelectionElement.setFirstRectF(new RectF(rect.left - textWidth * mScale, rect.top - mCircleRadius * mScale * 2 + mOffsetY, rect.left + textWidth * mScale, rect.bottom + mOffsetY));
                }
            } else {
                if (mReaderPageEntity == textSelectionElement.getSecondPageEntity()) {
                    textSelectionElement.setSecondRectF(new RectF(rect.left - textWidth * mScale, rect.top - mCircleRadius * mScale * 2 + mOffsetY, rect.left + textWidth * mScale, rect.bottom + mOffsetY));
                }
            }
            canvas.drawLine(rect.left, rect.top - mCircleRadius * mScale, rect.left, rect.bottom, PAINT);
            canvas.drawCircle(rect.left + PAINT.getStrokeWidth() / 2, rect.top - (mCircleRadius * mScale * 3 / 2f), mCircleRadius, PAINT);
        }
        // Set after setColor, which resets alpha from the color, so fills are half transparent.
        // The reset to 255 afterwards keeps the end handle opaque.
        PAINT.setAlpha(127);
        for (RectF rectF : rectFs) {
            // rect is reused here, so after the loop it holds the last rectangle, which the end
            // handle below is placed on.
            rect.set((int) (rectF.left * mScale), (int) (rectF.top * mScale) - mOffsetY, (int) (rectF.right * mScale), (int) (rectF.bottom * mScale) - mOffsetY);
            canvas.drawRect(rect, PAINT);
        }
        PAINT.setAlpha(255);
        boolean endingInThisPage = textSelectionElement.isEndingInThisPage(mReaderPageEntity);
        if (endingInThisPage) {
            if (isLeft) {
                if (mReaderPageEntity == textSelectionElement.getSecondPageEntity()) {
                    textSelectionElement.setSecondRectF(new RectF(rect.right - textWidth * mScale, rect.top + mOffsetY, rect.right + textWidth * mScale, rect.bottom + (mCircleRadius * mScale) * 2 + mOffsetY));
                }
            } else {
                if (mReaderPageEntity == textSelectionElement.getFirstPageEntity()) {
                    textSelectionElement.setFirstRectF(new RectF(rect.right - textWidth * mScale, rect.top + mOffsetY, rect.right + textWidth * mScale, rect.bottom + (mCircleRadius * mScale) * 2 + mOffsetY));
                }
            }
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom + mCircleRadius * mScale, PAINT);
            canvas.drawCircle(rect.right + PAINT.getStrokeWidth() / 2, rect.bottom + mCircleRadius * mScale * 3 / 2f, mCircleRadius, PAINT);
        }
        LogUtils.d(TAG, "drawTextSelection " + beginningInThisPage + ", " + endingInThisPage);
    }

    /**
     * Only paragraph audio is highlighted. Its bounds region is copied from the page bitmap onto
     * the same scaled place. Without the bitmap, a load starts and this frame skips the highlight;
     * the listener's invalidate draws it later.
     */
    private void drawBackgroundAudio(Canvas canvas) {
        if (mCurrentAudio == null || !mCurrentAudio.isParagraphAudio()) {
            return;
        }
        Rect rect = mCurrentAudio.getBounds();
        LogUtils.d(TAG, "drawBackgroundAudio " + rect + this);
        if (rect == null) {
            return;
        }
        if (mSrcBitmap == null) {
            ImageLoader.getImageLoader().loadImage(getContext(), new ReaderPageParams(abstractBook.getBookUuid(), mReaderPageEntity, true), listener);
            return;
        }
        // The source rectangle stays in bitmap pixels while the target is scaled and shifted. For
        // example, bounds (10,20,110,60) with scale 2 and offset 30 give a target of
        // (20,10,220,90).
        Rect rect1 = new Rect((int) (rect.left * mScale), (int) (rect.top * mScale) - mOffsetY, (int) (rect.right * mScale), (int) (rect.bottom * mScale) - mOffsetY);
        canvas.drawBitmap(mSrcBitmap, rect, rect1, PAINT);
    }

    /**
     * Works like drawBackgroundAudio, but copies every bound rectangle of the spoken element. A
     * missing bitmap triggers the same lazy load.
     */
    private void drawSpeechSynthesizer(Canvas canvas) {
        LogUtils.d(TAG, "drawSpeechSynthesizer " + mSpeechElement);
        if (mSpeechElement == null) {
            return;
        }
        Rect[] rects = mSpeechElement.getBoundRects();
        if (rects == null) {
            return;
        }
        if (mSrcBitmap == null) {
            ImageLoader.getImageLoader().loadImage(getContext(), new ReaderPageParams(abstractBook.getBookUuid(), mReaderPageEntity, true), listener);
            return;
        }
        Rect rect1;
        for (Rect rect : rects) {
            rect1 = new Rect((int) (rect.left * mScale), (int) (rect.top * mScale) - mOffsetY, (int) (rect.right * mScale), (int) (rect.bottom * mScale) - mOffsetY);
            canvas.drawBitmap(mSrcBitmap, rect, rect1, PAINT);
        }
    }

    /**
     * Same layout as the selection drawing without storing touch rectangles. A separate mRect is
     * used for the fills, so rect keeps the first match rectangle for both handles.
     */
    private void drawSearch(Canvas canvas) {
        if (searchElement == null) {
            return;
        }
        RectF[] rectFs = searchElement.getRectFs(mReaderPageEntity);
        LogUtils.d(TAG, "drawSearch " + Arrays.toString(rectFs));
        if (rectFs == null || rectFs.length == 0) {
            return;
        }
        PAINT.setColor(ContextCompat.getColor(getContext(), R.color.reader_search_selection_bg_color));
        Rect rect = new Rect((int) (rectFs[0].left * mScale), (int) (rectFs[0].top * mScale) - mOffsetY, (int) (rectFs[0].right * mScale), (int) (rectFs[0].bottom * mScale) - mOffsetY);
        if (searchElement.isBeginningInThisPage(mReaderPageEntity)) {
            canvas.drawLine(rect.left, rect.top - mCircleRadius * mScale, rect.left, rect.bottom, PAINT);
            canvas.drawCircle(rect.left + PAINT.getStrokeWidth() / 2, rect.top - (mCircleRadius * mScale * 3 / 2f), mCircleRadius, PAINT);
        }
        PAINT.setAlpha(127);
        Rect mRect = new Rect();
        for (RectF rectF : rectFs) {
            mRect.set((int) (rectF.left * mScale), (int) (rectF.top * mScale) - mOffsetY, (int) (rectF.right * mScale), (int) (rectF.bottom * mScale) - mOffsetY);
            canvas.drawRect(mRect, PAINT);
        }
        PAINT.setAlpha(255);
        if (searchElement.isEndingInThisPage(mReaderPageEntity)) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom + mCircleRadius * mScale, PAINT);
            canvas.drawCircle(rect.right + PAINT.getStrokeWidth() / 2, rect.bottom + mCircleRadius * mScale * 3 / 2f, mCircleRadius, PAINT);
        }
    }

    /**
     * Runs in two passes so foot icons paint over every background and underline. Per element, a
     * non-transparent background color wins over the underline color. When both are transparent,
     * nothing is drawn for that element in the first pass.
     */
    private void drawCustomElement(Canvas canvas) {
        LogUtils.d(TAG, "drawCustomElement " + mReaderPageEntity + ", " + customElements);
        if (ListUtils.isNullOrEmpty(customElements)) {
            return;
        }
        Rect mRect = new Rect();
        RectF[] rectFS;
        for (CustomElement customElement : customElements) {
            rectFS = customElement.getRectFS();
            LogUtils.d(TAG, "drawCustomElement " + customElement.getBackgroundColor() + ", " + customElement.getUnderLineColor() + ", " + Arrays.toString(rectFS));
            for (RectF rectF : rectFS) {
                mRect.set((int) (rectF.left * mScale), (int) (rectF.top * mScale) - mOffsetY, (int) (rectF.right * mScale), (int) (rectF.bottom * mScale) - mOffsetY);
                if (customElement.getBackgroundColor() != Color.TRANSPARENT) {
                    PAINT.setColor(customElement.getBackgroundColor());
                    canvas.drawRect(mRect, PAINT);
                    LogUtils.d(TAG, "drawCustomElement getBackgroundColor " + mRect);
                } else if (customElement.getUnderLineColor() != Color.TRANSPARENT) {
                    PAINT.setColor(customElement.getUnderLineColor());
                    LogUtils.d(TAG, "drawCustomElement getUnderLineColor " + Color.RED + mRect);
                    // The underline runs along the bottom edge of each scaled rectangle.
                    canvas.drawLine(mRect.left, mRect.bottom, mRect.right, mRect.bottom, PAINT);
                }
            }
        }
        for (CustomElement customElement : customElements) {
            rectFS = customElement.getRectFS();
            Bitmap bitmap = customElement.getFootIcon();
            LogUtils.d(TAG, "drawCustomElement " + bitmap);
            // Icons appear only on the page where the element ends.
            if (bitmap == null || !customElement.isEndingInThisPage(mReaderPageEntity)) {
                continue;
            }
            LogUtils.d(TAG, "drawCustomElement " + bitmap);
            // The icon is anchored to the element's last rectangle: placed right of its
            // bottom-right corner and raised by the stroke width. For example, right 300, bottom
            // 400, icon 24, scale 1 and stroke 3 give (300,397,324,421).
            RectF rectF = rectFS[rectFS.length - 1];
            mRect.set((int) (rectF.left * mScale), (int) (rectF.top * mScale) - mOffsetY, (int) (rectF.right * mScale), (int) (rectF.bottom * mScale) - mOffsetY);
            Rect rect1 = new Rect(mRect.right, (int) (mRect.bottom - PAINT.getStrokeWidth()), (int) (mRect.right + mFootIconSize * mScale), (int) (mRect.bottom + (mFootIconSize * mScale) - PAINT.getStrokeWidth()));
            // Stored with mOffsetY added back so hit tests use unscrolled coordinates.
            customElement.setFootRect(new Rect(rect1.left, rect1.top + mOffsetY, rect1.right, rect1.bottom + mOffsetY));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect1, PAINT);
        }
    }

    /**
     * Bitmap and custom-element events apply only when they carry this exact page instance.
     * Selection events apply only to the same book uuid. Search events are not filtered and
     * replace the search element on every attached page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ElementEvent event) {
        switch (event.getType()) {
            case ElementEvent.TYPE_TEXT_SELECTION_BITMAP:
                if (mReaderPageEntity == event.getReaderPageEntity()) {
                    mSrcBitmap = event.getBitmap();
                    invalidate();
                }
                break;
            case ElementEvent.TYPE_TEXT_SELECTION:
                if (abstractBook != null && TextUtils.equals(abstractBook.getBookUuid(), event.getBookUuid())) {
                    textSelectionElement = event.getTextSelectionElement();
                    invalidate();
                }
                break;
            case ElementEvent.TYPE_SEARCH_ELEMENT:
                searchElement = event.getSearchElement();
                invalidate();
                break;
            case ElementEvent.TYPE_CUSTOM_ELEMENTS:
                if (mReaderPageEntity == event.getReaderPageEntity()) {
                    customElements = event.getCustomElements();
                    invalidate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removing before adding keeps this view from being registered twice with the audio manager.
     */
    public void setParagraphAudio(List<AudioElement> backgroundAudios) {
        mCurrentAudios = backgroundAudios;
        mReaderAudioManager.removeOnAudioChangedListener(this);
        mReaderAudioManager.addOnAudioChangedListener(this);
    }

    /**
     * Picks up any search already active in the book, then subscribes to events, audio changes and
     * the page's rendering-params changes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (abstractBook != null) {
            searchElement = abstractBook.getSearchElement();
        }
        ReaderEventBus.register(this);
        mReaderAudioManager.addOnAudioChangedListener(this);
        if (mReaderPageEntity != null) {
            mReaderPageEntity.addOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
        }
    }

    /**
     * Undoes every registration from onAttachedToWindow, cancels the pending image load and render
     * message, and drops per-page state. textSelectionElement, searchElement and speechElements
     * are kept.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
        mReaderAudioManager.removeOnAudioChangedListener(this);
        ImageLoader.getImageLoader().clear(getContext().getApplicationContext(), listener);
        if (abstractBook != null && messageWhat != null) {
            abstractBook.removeMessage(messageWhat);
        }
        if (mReaderPageEntity != null) {
            mReaderPageEntity.removeOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
        }
        mCurrentAudios = null;
        mSpeechElement = null;
        mSrcBitmap = null;
        customElements = null;
        mCurrentAudio = null;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A start event is matched by equals against this page's speech list, and the page's own
     * instance is stored. If the element is not on this page, any current highlight is cleared.
     * Finish and error clear the highlight. Each branch invalidates only when the state actually
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void speechEvent(SpeechEvent event) {
        int index = -1;
        switch (event.getType()) {
            case SpeechEvent.TYPE_SPEECH_ELEMENT_START:
                SpeechElement speechElement = event.getSpeechElement();
                index = speechElements == null ? -1 : speechElements.indexOf(speechElement);
                if (index >= 0) {
                    mSpeechElement = speechElements.get(index);
                    invalidate();
                } else if (mSpeechElement != null) {
                    mSpeechElement = null;
                    invalidate();
                }
                LogUtils.d("speechEvent", "speechEvent " + index + mSpeechElement);
                break;
            case SpeechEvent.TYPE_SPEECH_ELEMENT_FINISH:
            case SpeechEvent.TYPE_SPEECH_ELEMENT_ERROR:
                if (mSpeechElement != null) {
                    mSpeechElement = null;
                    invalidate();
                }
                break;
        }
    }

    /**
     * The playing element becomes current only when it is in this page's list; otherwise the
     * current audio is cleared. A redraw happens only on change. The scroll request is posted on
     * every callback whose element is this page's paragraph audio, even when it is already
     * current.
     */
    @Override
    public void onAudioChanged(AudioElement audioElement) {
        AudioElement backgroundAudio = null;
        int index = ListUtils.isNullOrEmpty(mCurrentAudios) ? -1 : mCurrentAudios.indexOf(audioElement);
        if (index >= 0) {
            backgroundAudio = mCurrentAudios.get(index);
        }
        if (backgroundAudio != mCurrentAudio) {
            mCurrentAudio = backgroundAudio;
            invalidate();
        }
        if (backgroundAudio != null && backgroundAudio.isParagraphAudio()) {
            ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_SCROLL_REASON_PARAGRAPH_PLAY).setBookUuid(abstractBook.getBookUuid()).setReaderPageEntity(mReaderPageEntity));
        }
        LogUtils.d(TAG, "mBackgroundAudio " + mCurrentAudios + ", backgroundAudio " + audioElement);
    }

    /**
     * Replaces the list that speechEvent matches against; the current highlight is left as is.
     */
    public void setSpeechElement(List<SpeechElement> speechElements) {
        this.speechElements = speechElements;
    }

    /**
     * When speech mode turns off for this page, both the spoken element and the speech list are
     * dropped and the view redraws. Other property changes are ignored.
     */
    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (BR.speechMode == propertyId && !mReaderPageEntity.isSpeechMode()) {
                mSpeechElement = null;
                speechElements = null;
                invalidate();
            }
        }
    };
}

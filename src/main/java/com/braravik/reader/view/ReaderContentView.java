/*
 * Draws one reader page from a bitmap, either scaled whole into the view or as a vertical slice
 * starting at offsetY. When attached, it registers on the event bus, listens for
 * rendering-parameter changes on the page entity, and asks the image loader for the page image. If
 * that load fails, it asks the book to render the page, and the rendered bitmap comes back as an
 * ElementEvent matched to this page entity. A change to the background colour or to drawBackground
 * removes any pending render message, starts a new render and drops the current bitmap. Detaching
 * undoes the registrations, clears the load and removes the pending render, so the book and page
 * entity must be set before the view is attached.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.Observable;

import com.braravik.reader.BR;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.event.ElementEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.glide.OnImageListener;
import com.braravik.reader.glide.ReaderPageParams;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderContentView extends View {
    /**
     * Shared by every instance; the static block turns on anti-aliasing and bitmap filtering once,
     * so scaled page bitmaps are drawn smoothly.
     */
    private static final Paint PAINT = new Paint();
    private static final String TAG = ReaderContentView.class.getSimpleName();

    static {
        PAINT.setAntiAlias(true);
        PAINT.setFilterBitmap(true);
    }

    private AbstractBook abstractBook;
    private ReaderPageEntity readerPageEntity;
    /**
     * Image currently drawn, and dispatchDraw draws nothing while it is null. A loaded image or a
     * render event sets it; a background property change or detaching clears it.
     */
    private Bitmap bitmap;
    /**
     * Identifier returned by startRenderingPageBitmap for the render in flight, kept so it can be
     * removed later. It stays null until a render has been requested.
     */
    private Integer messageWhat;
    private OnImageListener listener = new OnImageListener() {

        @Override
        protected void onLoaded(Bitmap resource) {
            LogUtils.d(TAG, "onLoaded " + readerPageEntity + ", " + resource);
            // Accepts the loaded image only when no bitmap is present yet, so a bitmap already
            // delivered by a render event is not replaced.
            if (null != readerPageEntity && null == bitmap) {
                bitmap = resource;
                invalidate();
            }
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            // Falls back to rendering the page through the book; that bitmap arrives later through
            // onReaderEvent.
            messageWhat = abstractBook.startRenderingPageBitmap(readerPageEntity, false);
            LogUtils.d(TAG, "onLoadFailed " + readerPageEntity);
        }
    };
    private Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Only the two background-related properties trigger a new render; other property ids
            // are ignored.
            if (BR.backgroundColor == propertyId
                    || BR.drawBackground == propertyId) {
                if (null != messageWhat) {
                    abstractBook.removeMessage(messageWhat);
                }
                messageWhat = abstractBook.startRenderingPageBitmap(readerPageEntity, false);
                // Clearing the bitmap lets onLoaded accept an image again, and draws stay empty
                // until the new bitmap is delivered.
                bitmap = null;
            }
        }
    };
    /**
     * Row of the bitmap where drawing starts; 0 means the whole bitmap is scaled to fit the view.
     */
    private int offsetY;

    public ReaderContentView(Context context) {
        super(context);
    }

    public ReaderContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReaderContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAbstractBook(AbstractBook abstractBook) {
        this.abstractBook = abstractBook;
    }

    public void setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        this.readerPageEntity = readerPageEntity;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReaderEventBus.register(this);
        if (null != readerPageEntity) {
            readerPageEntity.addOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
            // The loader is keyed by the book uuid and this page entity and reports back through
            // listener.
            ImageLoader.getImageLoader().loadImage(getContext().getApplicationContext(), new ReaderPageParams(abstractBook.getBookUuid(), readerPageEntity), listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
        if (null != readerPageEntity) {
            readerPageEntity.removeOnRenderingParamsPropertyChangedCallback(mOnPropertyChangedCallback);
            // Uses the same listener object that was passed to loadImage, so that exact request is
            // cleared.
            ImageLoader.getImageLoader().clear(getContext().getApplicationContext(), listener);
            if (null != messageWhat) {
                abstractBook.removeMessage(messageWhat);
            }
        }
        // Dropped even when no page entity is set, so a later attach starts again from the image
        // loader.
        bitmap = null;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Start time, used only for the duration written to the log below.
        long currentTimeMillis = System.currentTimeMillis();
        if (bitmap == null) {
            return;
        }
        Rect sourceRect;
        Rect descRect;
        // Example: a 1080x3000 bitmap with offsetY 0 is scaled whole into a 1080x1500 view. With
        // offsetY 500, rows 500 to 2000 are copied at the same height.
        if (offsetY == 0) {
            sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            descRect = new Rect(0, 0, getWidth(), getHeight());
        } else {
            sourceRect = new Rect(0, offsetY, bitmap.getWidth(), offsetY + getHeight());
            descRect = new Rect(0, 0, getWidth(), getHeight());
        }
        canvas.drawBitmap(bitmap, sourceRect, descRect, PAINT);
        currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
        LogUtils.d(TAG, "dispatchDraw " + readerPageEntity + ", " + sourceRect + ", " + descRect + currentTimeMillis);
    }

    /**
     * Delivered on the main thread, so the bitmap field and invalidate are touched only from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReaderEvent(ElementEvent elementEvent) {
        LogUtils.d(TAG, "onReaderEvent " + readerPageEntity + ", " + elementEvent.getReaderPageEntity() + ", " + elementEvent.getType());
        // Reference comparison: every attached content view gets each event and keeps only those
        // for its own page entity instance.
        if (elementEvent.getReaderPageEntity() != readerPageEntity) {
            return;
        }
        if (ElementEvent.TYPE_CONTENT_BITMAP == elementEvent.getType()) {
            LogUtils.d(TAG, "onReaderEvent " + readerPageEntity + ", " + elementEvent.getBitmap());
            bitmap = elementEvent.getBitmap();
            invalidate();
        }
    }
}

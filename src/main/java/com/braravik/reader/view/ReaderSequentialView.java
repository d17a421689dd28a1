/*
 * Steps through a sequence of images as the user drags sideways. Drags become ACTION_NEXT or
 * ACTION_PREVIOUS messages for a handler on a background HandlerThread. That handler decodes the
 * target image, updates the shared current index and posts the bitmap to the main thread. The
 * thread starts when the view is attached and is told to quit when it is detached, and the index
 * wraps around at both ends.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.braravik.reader.R;
import com.braravik.reader.core.element.SequentialElement;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ReaderAttrAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ReaderSequentialView extends RelativeLayout {

    private static final String TAG = ReaderSequentialView.class.getSimpleName();
    private static final int ACTION_NEXT = 1;
    private static final int ACTION_PREVIOUS = 2;
    private static final int ACTION_RELEASE = 3;

    private SequentialElement mSequentialElement;
    private ImageView mImageView;
    private final HandlerThread mHandlerThread;
    private final int mMinOffset;
    private float mLastX;
    private Handler mHandler;
    /**
     * Shared with the loader handler, which updates it on the background thread while
     * getCurrentItem reads it on the main thread.
     */
    private AtomicInteger mCurrentItem = new AtomicInteger();
    private final int mItemCount;

    public ReaderSequentialView(Context context, SequentialElement sequentialElement) {
        super(context);
        mHandlerThread = new HandlerThread("sequential_view");
        LayoutInflater.from(context).inflate(R.layout.reader_sequential_view, this, true);
        mItemCount = ListUtils.size(sequentialElement.getResources());
        mCurrentItem.set(sequentialElement.getCurrentItem());
        mSequentialElement = sequentialElement;
        mImageView = findViewById(R.id.image_view);
        // Pixels of drag per step: the larger of a dimension resource and one ninetieth of the
        // element width, so an element 900 px wide steps at most once every 10 px.
        mMinOffset = Math.max(context.getResources().getDimensionPixelOffset(R.dimen.reader_sequential_min_offset), sequentialElement.getBounds().width() / 90);
        View indicator = findViewById(R.id.iv_indicator);
        // The indicator is a square whose side is a dimension resource multiplied by the element's
        // scale.
        int v = (int) (getResources().getDimensionPixelOffset(R.dimen.reader_panorama_indicator_width) * sequentialElement.getScale());
        ReaderAttrAdapter.setWidthAndHeight(indicator, v, v);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandlerThread.start();
        mHandler = new ImageLoaderHandler(mHandlerThread.getLooper(), this);
        // One ACTION_NEXT is queued at attach, so an image is decoded and shown before any touch.
        mHandler.sendEmptyMessage(ACTION_NEXT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.sendEmptyMessage(ACTION_RELEASE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                requestParentDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The step count is the number of whole mMinOffset lengths dragged since the last
                // event, at least one; with mMinOffset 10, a 35 px move sends 3 messages.
                int count = Math.max(1, (int) Math.abs(x - mLastX) / mMinOffset);
                // Moving left steps forward and moving right steps back; queued messages for the
                // other direction are removed, so a reversal takes effect at once.
                if (mLastX > x) {
                    mHandler.removeMessages(ACTION_PREVIOUS);
                    for (int i = 0; i < count; i++) {
                        mHandler.sendEmptyMessage(ACTION_NEXT);
                    }
                } else if (mLastX < x) {
                    mHandler.removeMessages(ACTION_NEXT);
                    for (int i = 0; i < count; i++) {
                        mHandler.sendEmptyMessage(ACTION_PREVIOUS);
                    }
                }
                mLastX = x;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On lift or cancel, queued steps are dropped, so the images stop changing when
                // the finger leaves.
                requestParentDisallowInterceptTouchEvent(false);
                mHandler.removeMessages(ACTION_PREVIOUS);
                mHandler.removeMessages(ACTION_NEXT);
                break;
        }
        // Returns true without calling super, so neither the children nor this view's onTouchEvent
        // see the events.
        return true;
    }

    /**
     * Asks each ancestor in turn not to intercept, so a scrolling parent does not take the
     * sideways drag.
     */
    private void requestParentDisallowInterceptTouchEvent(boolean disallow) {
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
            parent = parent.getParent();
        }
    }

    public int getCurrentItem() {
        return mCurrentItem.get();
    }

    private static final class ImageLoaderHandler extends Handler {

        /**
         * Held weakly, so queued messages do not keep a detached view alive.
         */
        private final WeakReference<ReaderSequentialView> mWeakSequential;
        private final ArrayList<SequentialElement.SequentialResources> mResources;
        private final int mItemCount;
        private int mWidth;
        private int mHeight;
        private Handler mMainHandler;
        private Context mContext;
        private AtomicInteger mCurrentItem;

        public ImageLoaderHandler(Looper looper, ReaderSequentialView sequential) {
            super(looper);
            mContext = sequential.getContext().getApplicationContext();
            mWeakSequential = new WeakReference<>(sequential);
            mCurrentItem = sequential.mCurrentItem;
            mItemCount = sequential.mItemCount;
            mResources = sequential.mSequentialElement.getResources();
            mWidth = sequential.mSequentialElement.getBounds().width();
            mHeight = sequential.mSequentialElement.getBounds().height();
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "handleMessage start");
            if (msg.what == ACTION_RELEASE) {
                // quitSafely exists only from API 18 on; it lets messages already due run first,
                // while quit drops everything still queued.
                if (Build.VERSION.SDK_INT < 18) {
                    getLooper().quit();
                } else {
                    getLooper().quitSafely();
                }
                return;
            }

            ReaderSequentialView sequential = mWeakSequential.get();
            if (sequential == null) {
                return;
            }
            int current = mCurrentItem.get();
            int item = current;
            switch (msg.what) {
                case ACTION_NEXT:
                    // The index wraps both ways: with 5 items, next from 4 gives 0, and previous
                    // from 0 gives -1 % 5 = -1, which the line below turns into 4.
                    item = (current + 1) % mItemCount;
                    break;
                case ACTION_PREVIOUS:
                    item = (current - 1) % mItemCount;
                    break;
            }
            item = item < 0 ? item + mItemCount : item;
            // Decoding runs on this background thread at the element's bounds size; the index
            // advances only when a bitmap comes back, so a failed decode keeps the current image.
            Bitmap bitmap = ImageLoader.getImageLoader().decodeBitmap(mContext, mResources.get(item).getImageUri(), mWidth, mHeight);
            if (bitmap != null) {
                mCurrentItem.set(item);
                // The bitmap is set on the main thread, and only if the view still exists.
                mMainHandler.post(() -> {
                    ReaderSequentialView sequential1 = mWeakSequential.get();
                    if (sequential1 != null) {
                        sequential1.mImageView.setImageBitmap(bitmap);
                    }
                });
            }
            LogUtils.d(TAG, "handleMessage end");
        }
    }
}

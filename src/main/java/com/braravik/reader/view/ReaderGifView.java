/*
 * Shows one GIF element through an inflated layout binding. setGifElement loads the GIF with the
 * element's auto-start and loop count, sets the tap action and scales the GIF indicator icon. The
 * binding's running flag follows the animation callbacks, which are registered only while the view
 * is attached, and on click-to-play it follows the result of start(). A touch that moved before
 * lifting is turned into a cancel for the children, so a drag does not count as a tap. Elements
 * that are not click-to-play but have showImage open a GIF dialog placed over the view's screen
 * position.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.braravik.reader.R;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.databinding.ReaderGifViewBinding;
import com.braravik.reader.fragments.GifDialogFragment;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.utils.ScreenUtils;

public class ReaderGifView extends RelativeLayout {

    private GifElement mGifElement;

    /**
     * Copies the drawable's start and end into the binding's running flag, so bound views can see
     * whether the GIF is playing.
     */
    private Animatable2Compat.AnimationCallback mAnimationCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationStart(Drawable drawable) {
            mReaderGifViewBinding.setRunning(true);
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
            mReaderGifViewBinding.setRunning(false);
        }
    };
    private ClickGestureDetectorCompat mClickGestureDetector;
    private ReaderGifViewBinding mReaderGifViewBinding;

    public ReaderGifView(Context context) {
        this(context, null);
    }

    public ReaderGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
        // Inflated and attached into this layout; all other members reach the child views through
        // this binding.
        mReaderGifViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_gif_view, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so animation callbacks do not reach a
        // detached view.
        mReaderGifViewBinding.imageView.registerAnimationCallback(mAnimationCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mReaderGifViewBinding.imageView.unregisterAnimationCallback(mAnimationCallback);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves go only to the detector, whose result becomes the dispatch result.
                return mClickGestureDetector.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                // After motion, the children get a cancel instead of the up, so the image view's
                // click listener does not fire for a drag, and false is returned.
                if (mClickGestureDetector.isMotionMoved()) {
                    mClickGestureDetector.onTouchEvent(ev);
                    MotionEvent cancel = MotionEvent.obtain(
                                    ev.getDownTime(),
                                    ev.getEventTime(),
                                    MotionEvent.ACTION_CANCEL,
                                    ev.getX(),
                                    ev.getY(),
                                    0);
                    super.dispatchTouchEvent(cancel);
                    // The cancel comes from the MotionEvent pool and is recycled once it has been
                    // dispatched.
                    cancel.recycle();
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setGifElement(GifElement gifElement) {
        mGifElement = gifElement;
        // A null element removes the tap action and skips loading and sizing.
        if (null == gifElement) {
            mReaderGifViewBinding.imageView.setOnClickListener(null);
            return;
        }
        ImageLoader.getImageLoader().loadGif(mReaderGifViewBinding.imageView, gifElement.getFileContentUri(), gifElement.isAutoStart(), gifElement.getLoopCount());
        // The running flag starts from isAutoStart, before any animation callback arrives.
        mReaderGifViewBinding.setRunning(gifElement.isAutoStart());
        mReaderGifViewBinding.imageView.setOnClickListener(v -> {
            // Click-to-play takes priority: such elements restart the animation on tap and never
            // open the dialog. The running flag takes start()'s boolean result.
            if (gifElement.isClickToPlay()) {
                mReaderGifViewBinding.setRunning(mReaderGifViewBinding.imageView.start());
                return;
            }
            if (gifElement.isShowImage()) {
                showImageDialogFragment();
            }
        });

        Resources resources = getResources();
        float scale = gifElement.getScale();
        // Each size is the dimension times the scale, truncated by the int cast; for example, 45
        // px at scale 0.5 gives 22.
        int width = (int) (resources.getDimensionPixelOffset(R.dimen.ic_gif_icon_width) * scale);
        int height = (int) (resources.getDimensionPixelOffset(R.dimen.ic_gif_icon_height) * scale);
        ReaderAttrAdapter.setWidthAndHeight(mReaderGifViewBinding.ivIndicator, width, height);
        // Both margins come from the same dimension and are scaled by the same factor.
        float marginRight = resources.getDimensionPixelOffset(R.dimen.ic_gif_icon_margin);
        float marginBottom = resources.getDimensionPixelOffset(R.dimen.ic_gif_icon_margin);
        ReaderAttrAdapter.setMarginRight(mReaderGifViewBinding.ivIndicator, marginRight * scale);
        ReaderAttrAdapter.setMarginBottom(mReaderGifViewBinding.ivIndicator, marginBottom * scale);
    }

    private void showImageDialogFragment() {
        // The cast requires the view's context to be an AppCompatActivity itself, or it throws
        // ClassCastException.
        GifDialogFragment imageDialogFragment = GifDialogFragment.getInstance(ScreenUtils.getNavigationBarHeight(((AppCompatActivity) getContext()).getWindow()));
        imageDialogFragment.setGifElement(mGifElement);
        int[] location = new int[2];
        getLocationOnScreen(location);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        // The dialog bounds use the view's screen position and the element's bounds size, not the
        // view's measured size.
        imageDialogFragment.setBounds(new Rect(location[0], location[1], location[0] + mGifElement.getBounds().width(), location[1] + mGifElement.getBounds().height()));
        DialogUtils.showDialogFragment(appCompatActivity.getSupportFragmentManager(), imageDialogFragment, "GifDialogFragment");
    }
}

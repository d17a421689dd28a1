/*
 * Shows a GIF element enlarged in a dialog. The image grows from the on-page rectangle passed to
 * setBounds to full width, and shrinks back to it before the dialog is dismissed. setGifElement
 * and setBounds must be called before the view is created, or onCreateView dismisses at once and
 * returns no view. onCreateView loads the GIF, starts the enter animation, and routes the back
 * key, taps, the close button and a long enough vertical drag to hide. The enter and exit
 * animations share isAnimationRunning, so hide does nothing while either one runs.
 */
package com.braravik.reader.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.databinding.ReaderLargeGifViewBinding;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.OverScrollView;

public class GifDialogFragment extends BaseDialogFragment {
    private ReaderLargeGifViewBinding binding;
    private GifElement gifElement;
    /**
     * Start and end rectangle of the image. Its left and top become the image view's margins, and
     * its width and height become the view's size, at the ends of both animations.
     */
    private Rect bounds;
    /**
     * Set from the start of either animation until that animation ends. While it is set, hide
     * returns without acting, so an exit cannot begin mid-enter or start twice.
     */
    private boolean isAnimationRunning;

    /**
     * Index 0 of the array is stored as the plain navigation bar height and index 1 as the
     * horizontal one, so the array needs at least two entries.
     */
    public static GifDialogFragment getInstance(int[] navigationBarHeight) {
        GifDialogFragment fragment = new GifDialogFragment();
        Bundle extras = new Bundle();
        fragment.setArguments(extras);
        extras.putInt("navigation_bar_height", navigationBarHeight[0]);
        extras.putInt("navigation_bar_height_horizontal", navigationBarHeight[1]);
        return fragment;
    }

    public void setGifElement(GifElement gifElement) {
        this.gifElement = gifElement;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The element and bounds are plain fields, not arguments, so a fragment recreated without
        // them closes itself instead of drawing nothing.
        if (gifElement == null || bounds == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // The no-title feature is requested before the inflated root is returned and set as the
        // dialog's content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(inflater, R.layout.reader_large_gif_view, container, false);

        binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getImageLoader().loadGif(binding.imageView, gifElement.getFileContentUri(), gifElement.isAutoStart(), -1);

        // maxHeight keeps the bounds' aspect ratio at full width. For bounds 200x100 and a width
        // of 1080, it is 100 * 5.4 = 540. The + 0f forces float division; integer division would
        // give 100 * 5 = 500.
        int maxWidth = getWidthPixels();
        int maxHeight = (int) (bounds.height() * ((maxWidth + 0f) / bounds.width()));
        startEnterAnimation(maxWidth, maxHeight);

        // Only the down press of back is handled and consumed, so the dialog closes through the
        // exit animation rather than at once.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                hide(maxWidth, maxHeight);
                return true;
            }
            return false;
        });
        binding.overScrollView.setOnScrollListener(new OverScrollView.OnScrollListener() {
            @Override
            public boolean onScroll(float scrollX, float scrollY) {
                // Each scroll delta is added into the image's vertical translation, so the image
                // follows the drag.
                float ty = binding.imageView.getTranslationY() - scrollY;
                binding.imageView.setTranslationY(ty);
                return true;
            }

            @Override
            public boolean endScroll() {
                // A drag that ends beyond over_scroll_height starts the exit. The image is snapped
                // back to zero translation over 500 ms either way.
                if (binding.imageView.getTranslationY() > getResources().getDimensionPixelOffset(R.dimen.over_scroll_height)) {
                    hide(maxWidth, maxHeight);
                }
                ObjectAnimator.ofFloat(binding.imageView, "translationY", binding.imageView.getTranslationY(), 0).setDuration(500).start();
                return false;
            }

            @Override
            public boolean actionDown() {
                return false;
            }

            @Override
            public boolean onClick() {
                return true;
            }

        });
        // A tap on the dark background around the image also closes the dialog.
        binding.getRoot().setOnClickListener(v -> hide(maxWidth, maxHeight));

        binding.ivClose.setOnClickListener(v -> hide(maxWidth, maxHeight));

        binding.ivMore.setOnClickListener(v -> {
            OnElementOperationListener listener = gifElement.getOnElementOperationListener();
            if (listener != null && listener.canHandleImage()) {
                listener.onImageMoreOptionsClick(gifElement.getFileContentUri());
            }
        });

        // The long-click handler is registered only if a capable listener exists when the view is
        // created.
        OnElementOperationListener listener = gifElement.getOnElementOperationListener();
        if (listener != null && listener.canHandleImage()) {
            binding.imageView.setOnLongClickListener(v -> {
                // A long press while the image is still dragged away from its rest position is
                // ignored.
                if (binding.imageView.getTranslationY() == 0) {
                    listener.onImageLongClick(gifElement.getFileContentUri());
                }
                return true;
            });
        }

        return binding.getRoot();
    }

    /**
     * Animates a fraction from 0 to 1 over 300 ms, moving margins and size from bounds to a
     * maxWidth x maxHeight box that is vertically centred. For example, with bounds.left = 100,
     * the left margin is 50 at fraction 0.5 and 0 at the end.
     */
    public void startEnterAnimation(int maxWidth, int maxHeight) {
        isAnimationRunning = true;
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1f);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.imageView.getLayoutParams();
            // Whatever the helper sets, the next four assignments overwrite both margins, the
            // width and the height on each frame.
            marginLayoutParams = UIUtils.getLayoutParams(marginLayoutParams, bounds, maxWidth, maxHeight, (float) animation.getAnimatedValue());
            marginLayoutParams.leftMargin = (int) (bounds.left - bounds.left * (float) animation.getAnimatedValue());
            ViewGroup parent = (ViewGroup) binding.imageView.getParent();
            // The top margin blends bounds.top toward the centred position (parent height -
            // maxHeight) / 2, which uses integer division. For a parent of 1920, maxHeight 540 and
            // bounds.top 400, the centred position is 690, and at 0.5 the margin is 200 + 345 =
            // 545.
            marginLayoutParams.topMargin = (int) (bounds.top * (1 - (float) animation.getAnimatedValue()) + (parent.getHeight() - maxHeight) / 2 * (float) animation.getAnimatedValue());
            marginLayoutParams.width = (int) (bounds.width() + (maxWidth - bounds.width()) * (float) animation.getAnimatedValue());
            marginLayoutParams.height = (int) (bounds.height() + (maxHeight - bounds.height()) * (float) animation.getAnimatedValue());
            binding.imageView.setLayoutParams(marginLayoutParams);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.reader_large_image_background_color));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.getRoot().setBackgroundResource(R.color.reader_large_image_background_color);
                // Clearing the flag here is what lets hide act. The close button, and the more
                // button when a capable listener exists, appear only once the image is full size.
                isAnimationRunning = false;
                OnElementOperationListener listener = gifElement.getOnElementOperationListener();
                if (listener != null && listener.canHandleImage()) {
                    binding.ivMore.setVisibility(View.VISIBLE);
                }
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Reverses the enter geometry from fraction 1 to 0 over 300 ms while fading alpha with the
     * same fraction, then dismisses. It is ignored while any animation is running.
     */
    private void hide(int maxWidth, int maxHeight) {
        if (isAnimationRunning) {
            return;
        }
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(1f, 0);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.imageView.getLayoutParams();
            marginLayoutParams = UIUtils.getLayoutParams(marginLayoutParams, bounds, maxWidth, maxHeight, (float) animation.getAnimatedValue());
            ViewGroup parent = (ViewGroup) binding.imageView.getParent();
            marginLayoutParams.leftMargin = (int) (bounds.left - bounds.left * (float) animation.getAnimatedValue());
            marginLayoutParams.topMargin = (int) (bounds.top * (1 - (float) animation.getAnimatedValue()) + (parent.getHeight() - maxHeight) / 2 * (float) animation.getAnimatedValue());
            marginLayoutParams.width = (int) (bounds.width() + (maxWidth - bounds.width()) * (float) animation.getAnimatedValue());
            marginLayoutParams.height = (int) (bounds.height() + (maxHeight - bounds.height()) * (float) animation.getAnimatedValue());
            binding.imageView.setLayoutParams(marginLayoutParams);
            binding.imageView.setAlpha((float) animation.getAnimatedValue());
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Colour 0 is fully transparent, so the page beneath shows as the image shrinks
                // back to its bounds.
                binding.getRoot().setBackgroundColor(0);
                binding.ivMore.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissal happens at the end of an animation, possibly after state is saved, so
                // the state-loss-tolerant variant is used.
                dismissAllowingStateLoss();
                isAnimationRunning = false;
            }
        });
        // The flag is set before start so that a second hide call, for example from a tap and back
        // together, returns early.
        isAnimationRunning = true;
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

}

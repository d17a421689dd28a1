/*
 * Shows an image element enlarged in a dialog using view Animations built by UIUtils from the
 * element's on-page bounds and the dialog's width and height. setImageElement and setBounds must
 * be called before the view is created, or onCreateView dismisses at once. The back key, a tap on
 * the photo, the close button and a long enough vertical drag all lead to hideLargeImage. Drags
 * move the photo only while it is unzoomed. isAnimationRunning keeps the exit from starting while
 * the enter or exit animation is running.
 */
package com.braravik.reader.fragments;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.databinding.ReaderPhotoViewBinding;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.OverScrollView;

public class ImageDialogFragment extends BaseDialogFragment {
    private ReaderPhotoViewBinding binding;
    private ImageElement imageElement;
    private Rect bounds;
    /**
     * Set from the start of either animation until its end listener runs; while set,
     * hideLargeImage does nothing and returns false.
     */
    private boolean isAnimationRunning;

    /**
     * Index 0 of the array is stored as the plain navigation bar height and index 1 as the
     * horizontal one, so the array needs at least two entries.
     */
    public static ImageDialogFragment getInstance(int[] navigationBarHeight) {
        ImageDialogFragment fragment = new ImageDialogFragment();
        Bundle extras = new Bundle();
        fragment.setArguments(extras);
        extras.putInt("navigation_bar_height", navigationBarHeight[0]);
        extras.putInt("navigation_bar_height_horizontal", navigationBarHeight[1]);
        return fragment;
    }

    public void setImageElement(ImageElement imageElement) {
        this.imageElement = imageElement;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The element and bounds live only in fields, so a fragment recreated without them closes
        // itself.
        if (imageElement == null || bounds == null) {
            dismissAllowingStateLoss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.reader_photo_view, container, false);
        ImageLoader.getImageLoader().loadImage(binding.photoView, imageElement.getFileContentUri());
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                // While an animation runs, hideLargeImage returns false, so the back press is not
                // consumed and goes on to the dialog's default handling.
                return hideLargeImage(bounds, binding.photoView, binding.getRoot());
            }
            return false;
        });

        startEnterAnimation(bounds, binding.photoView, binding.getRoot());

        binding.overScrollView.setOnScrollListener(new OverScrollView.OnScrollListener() {
            @Override
            public boolean onScroll(float scrollX, float scrollY) {
                // A scale of 1 means the photo is not zoomed. When zoomed, the drag is left alone
                // and the photo does not move vertically.
                if (binding.photoView.getScale() == 1) {
                    float ty = binding.photoView.getTranslationY() - scrollY;
                    binding.photoView.setTranslationY(ty);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean endScroll() {
                // isAdded is checked first because getResources needs an attached fragment.
                if (isAdded() && binding.photoView.getTranslationY() > getResources().getDimensionPixelOffset(R.dimen.over_scroll_height)) {
                    hideLargeImage(bounds, binding.photoView, binding.getRoot());
                }
                // The photo is snapped back to zero translation over 500 ms whether or not the
                // exit started.
                ObjectAnimator.ofFloat(binding.photoView, "translationY", binding.photoView.getTranslationY(), 0).setDuration(500).start();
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
        // Here a tap on the photo itself closes the dialog.
        binding.photoView.setOnClickListener(v -> hideLargeImage(bounds, binding.photoView, binding.getRoot()));

        binding.ivClose.setOnClickListener(v -> hideLargeImage(bounds, binding.photoView, binding.getRoot()));

        binding.ivMore.setOnClickListener(v -> {
            OnElementOperationListener listener = imageElement.getOnElementOperationListener();
            if (listener != null && listener.canHandleImage()) {
                listener.onImageMoreOptionsClick(imageElement.getFileContentUri());
            }
        });

        OnElementOperationListener listener = imageElement.getOnElementOperationListener();
        if (listener != null && listener.canHandleImage()) {
            // The long press fires only when the photo rests at zero translation, not while
            // dragged.
            binding.photoView.setOnLongClickListener(v -> {
                if (binding.photoView.getTranslationY() == 0) {
                    listener.onImageLongClick(imageElement.getFileContentUri());
                }
                return true;
            });
        }

        return binding.getRoot();
    }

    /**
     * Runs during onCreateView, before the view is on screen, so the animation is set on the view
     * rather than started directly. parentView is not used here.
     */
    public void startEnterAnimation(Rect bounds, View targetView, View parentView) {
        isAnimationRunning = true;

        int width = getWidthPixels();
        int height = getHeightPixels();
        Animation animation = UIUtils.getEnterAnimation(bounds, width, height);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The close button, and the more button when a capable listener exists, appear
                // only after the photo is full size. Clearing the flag here enables hiding.
                isAnimationRunning = false;

                binding.ivClose.setVisibility(View.VISIBLE);

                binding.getRoot().setBackgroundResource(R.color.reader_large_image_background_color);
                OnElementOperationListener listener = imageElement.getOnElementOperationListener();
                if (listener != null && listener.canHandleImage()) {
                    binding.ivMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.setAnimation(animation);
    }

    /**
     * Returns false without acting while an animation runs, and true once the exit has been
     * started.
     */
    public boolean hideLargeImage(Rect bounds, View targetView, View parentView) {
        if (isAnimationRunning) {
            return false;
        }
        isAnimationRunning = true;

        int width = getWidthPixels();
        int height = getHeightPixels();
        Animation animation = UIUtils.getExitAnimation(bounds, width, height);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Colour 0 is transparent, so the background and buttons vanish before the photo
                // shrinks back.
                parentView.setBackgroundColor(0);
                binding.ivClose.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog is dismissed when the exit ends, possibly after state is saved, hence
                // the state-loss-tolerant call.
                dismissAllowingStateLoss();
                isAnimationRunning = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(animation);
        return true;
    }
}

/*
 * Shows a gallery element's sub-elements as a full-screen horizontal pager that grows out of an
 * on-screen rectangle and shrinks back into it when closed. Callers pass the element and that
 * rectangle through the two setters before the view is created; if either is missing the dialog
 * dismisses itself. onCreateView wires the adapter, page snapping, page tracking, back key, taps
 * and a vertical drag-to-close gesture, then starts the enter animation. mIsAnimationRunning is
 * shared by the enter and exit animations so a close request is ignored while either runs. Page
 * changes are written back to the gallery element, posted on the reader event bus, and decide
 * whether the more-options button is shown.
 */
package com.braravik.reader.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.braravik.reader.R;
import com.braravik.reader.activities.ReaderVideoActivity;
import com.braravik.reader.adapter.GalleryAdapter;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.GalleryElement;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.databinding.ReaderGalleryBinding;
import com.braravik.reader.event.GalleryEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.OverScrollView;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class GalleryDialogFragment extends BaseDialogFragment {
    private GalleryElement galleryElement;
    private boolean mIsAnimationRunning;
    private Rect bounds;
    private ReaderGalleryBinding readerGalleryBinding;

    /**
     * Takes at least two entries: index 0 and index 1 are stored under separate keys. The Bundle
     * is attached before it is filled, which works because the fragment holds the same Bundle
     * object.
     */
    public static GalleryDialogFragment getInstance(int[] navigationBarHeight) {
        GalleryDialogFragment galleryDialogFragment = new GalleryDialogFragment();
        Bundle bundle = new Bundle();
        galleryDialogFragment.setArguments(bundle);
        bundle.putInt("navigation_bar_height", navigationBarHeight[0]);
        bundle.putInt("navigation_bar_height_horizontal", navigationBarHeight[1]);
        return galleryDialogFragment;
    }

    public void setGalleryElement(GalleryElement galleryElement) {
        this.galleryElement = galleryElement;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both setGalleryElement and setBounds must have been called; otherwise the dialog closes
        // and no view is created.
        if (galleryElement == null || bounds == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // requestFeature has to run before any content is put in the window.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        readerGalleryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.reader_gallery,
                container,
                false
        );

        // Captured once here; every close path below animates toward this size.
        int width = getWidthPixels();
        int height = getHeightPixels();
        List<Element> subElement = galleryElement.getSubElement();

        GalleryAdapter galleryAdapter = new GalleryAdapter(subElement, true);
        // A tap on a video opens the video activity; a tap on any other item closes the gallery.
        galleryAdapter.setOnItemClickListener((view, position) -> {
            Element element = subElement.get(position);
            if (element instanceof VideoElement) {
                VideoElement adjustVideoElement = (VideoElement) element;
                ReaderVideoActivity.startActivity(getContext(), adjustVideoElement);
            } else {
                hide(width, height);
            }
        });

        // A long press on an image or GIF opens the element's more-options action when the
        // listener can handle images; returning false leaves the press unhandled.
        galleryAdapter.setOnItemLongClickListener((view, position) -> {
            Element element = galleryElement.getSubElement().get(position);
            OnElementOperationListener onElementOperationListener = galleryElement.getOnElementOperationListener();
            if ((element instanceof ImageElement || element instanceof GifElement)
                    && onElementOperationListener != null && onElementOperationListener.canHandleImage()) {
                onElementOperationListener.onImageMoreOptionsClick(element.getFileContentUri());
                return true;
            } else {
                return false;
            }
        });

        readerGalleryBinding.recyclerView.setAdapter(galleryAdapter);
        readerGalleryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        readerGalleryBinding.pageIndicator.attachRecyclerView(readerGalleryBinding.recyclerView);

        // The snap helper settles every fling on a single page, and the pager opens at the
        // element's stored current position.
        SnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(readerGalleryBinding.recyclerView);
        readerGalleryBinding.recyclerView.scrollToPosition(galleryElement.getCurrentPosition());
        readerGalleryBinding.recyclerView.addOnScrollListener(new OnGalleryPageChangeListener(galleryElement, readerGalleryBinding.ivMore));

        // The back key is consumed and routed through hide so closing animates instead of
        // dismissing at once.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hide(width, height);
                return true;
            }
            return false;
        });
        readerGalleryBinding.getRoot().setOnClickListener(v -> hide(width, height));
        readerGalleryBinding.ivClose.setOnClickListener(v -> hide(width, height));
        readerGalleryBinding.overScrollView.setOnScrollListener(new OverScrollView.OnScrollListener() {
            @Override
            public boolean onClick() {
                return true;
            }

            @Override
            public boolean actionDown() {
                return false;
            }

            // While the first visible page is a zoomed PhotoView (scale not 1) the drag is
            // declined. Otherwise dy is subtracted from the pager's translation, so a dy of -30
            // moves it 30 pixels further down.
            @Override
            public boolean onScroll(float dx, float dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) readerGalleryBinding.recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return false;
                }
                View childAt = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                if (childAt instanceof PhotoView) {
                    float scale = ((PhotoView) childAt).getScale();
                    if (scale != 1F)
                        return false;
                }

                float translationY = readerGalleryBinding.recyclerView.getTranslationY();
                translationY -= dy;
                readerGalleryBinding.recyclerView.setTranslationY(translationY);
                return true;
            }

            @Override
            public boolean endScroll() {
                // When released past the over-scroll dimension the gallery starts closing; in
                // every case the translation animates back to 0 over 500 ms.
                if (readerGalleryBinding.recyclerView.getTranslationY() > getResources().getDimensionPixelOffset(R.dimen.over_scroll_height)) {
                    hide(width, height);
                }
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(readerGalleryBinding.recyclerView, "translationY", readerGalleryBinding.recyclerView.getTranslationY(), 0);
                objectAnimator.setDuration(500);
                objectAnimator.start();
                return false;
            }
        });

        startEnterAnimation(width, height);
        return readerGalleryBinding.getRoot();
    }

    /**
     * Over 300 ms the pager's margins and size move from the rectangle in bounds to the full
     * display size. With bounds left 100 and width 200 on a 1080-wide display, value 0.5 gives
     * leftMargin 50 and width 200 + 880 × 0.5 = 640. The top margin moves from bounds.top toward
     * half the gap between the parent's height and the display height, which centres the pager
     * vertically.
     */
    private void startEnterAnimation(int width, int height) {
        mIsAnimationRunning = true;
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) readerGalleryBinding.recyclerView.getLayoutParams();
            // On the last frame the size switches to -1 (MATCH_PARENT) with zero side margins, so
            // the pager keeps filling its parent if the parent changes size; topMargin keeps its
            // last animated value.
            if (value == 1) {
                layoutParams.width = -1;
                layoutParams.height = -1;

                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = (int) (bounds.left - bounds.left * value);
                ViewGroup recyclerViewParent = (ViewGroup) readerGalleryBinding.recyclerView.getParent();
                layoutParams.topMargin = (int) (bounds.top * (1 - value) + (recyclerViewParent.getHeight() - height) / 2 * value);

                layoutParams.width = (int) (bounds.width() + (width - bounds.width()) * value);
                layoutParams.height = (int) (bounds.height() + (height - bounds.height()) * value);
            }
            readerGalleryBinding.recyclerView.setLayoutParams(layoutParams);
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                readerGalleryBinding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.reader_large_image_background_color));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dark background is set again at the end so it stays after the animation
                // finishes.
                readerGalleryBinding.getRoot().setBackgroundResource(R.color.reader_large_image_background_color);
                mIsAnimationRunning = false;

                // Once fully open, the more-options button is shown only for an image or GIF page
                // whose listener can handle images, by the same rule the page-change listener
                // uses.
                int size = ListUtils.size(galleryElement.getSubElement());
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) readerGalleryBinding.recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                // -1 means no item is laid out yet, so the buttons keep their current visibility.
                if (position == -1) {
                    return;
                }
                // The index is taken modulo the sub-element count before reading the list.
                Element element = galleryElement.getSubElement()
                        .get(position % size);
                OnElementOperationListener onElementOperationListener = galleryElement.getOnElementOperationListener();
                if ((element instanceof ImageElement || element instanceof GifElement)
                        && onElementOperationListener != null && onElementOperationListener.canHandleImage()) {
                    readerGalleryBinding.ivMore.setVisibility(View.VISIBLE);
                    readerGalleryBinding.ivMore.setOnClickListener(v -> onElementOperationListener.onImageMoreOptionsClick(element.getFileContentUri()));
                } else {
                    readerGalleryBinding.ivMore.setVisibility(View.GONE);
                }
                // The close button appears only once the gallery is fully open.
                readerGalleryBinding.ivClose.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Ignored while any animation runs, so repeated taps or back presses start only one close. It
     * replays the enter formulas with the value going from 1 to 0, so the pager shrinks back to
     * bounds while fading out, then the dialog dismisses.
     */
    private void hide(int width, int height) {
        if (mIsAnimationRunning) {
            return;
        }
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(1, 0);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) readerGalleryBinding.recyclerView.getLayoutParams();
            layoutParams = UIUtils.getLayoutParams(layoutParams, bounds, width, height, value);

            ViewGroup recyclerViewParent = (ViewGroup) readerGalleryBinding.recyclerView.getParent();
            layoutParams.leftMargin = (int) (bounds.left - bounds.left * (float) animation.getAnimatedValue());
            layoutParams.topMargin = (int) (bounds.top * (1 - (float) animation.getAnimatedValue()) + (recyclerViewParent.getHeight() - height) / 2 * (float) animation.getAnimatedValue());
            layoutParams.width = (int) (bounds.width() + (width - bounds.width()) * (float) animation.getAnimatedValue());
            layoutParams.height = (int) (bounds.height() + (height - bounds.height()) * (float) animation.getAnimatedValue());

            readerGalleryBinding.recyclerView.setLayoutParams(layoutParams);
            readerGalleryBinding.recyclerView.setAlpha(value);
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // At the start the background and both buttons vanish so only the shrinking pager
                // is visible.
                readerGalleryBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
                readerGalleryBinding.ivMore.setVisibility(View.GONE);
                readerGalleryBinding.ivClose.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
                mIsAnimationRunning = false;
            }
        });
        // Set before start() so any close request made during the animation returns early.
        mIsAnimationRunning = true;
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Tracks which page is showing and updates the shared gallery element and the more-options
     * button.
     */
    public static class OnGalleryPageChangeListener extends RecyclerView.OnScrollListener {
        private GalleryElement galleryElement;
        private ImageView ivMore;

        public OnGalleryPageChangeListener(GalleryElement galleryElement, ImageView ivMore) {
            this.galleryElement = galleryElement;
            this.ivMore = ivMore;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Runs on both settling and idle, so one swipe can post the same position more than
            // once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || RecyclerView.SCROLL_STATE_SETTLING == newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                if (position == -1) {
                    return;
                }
                // Stores the page on the element, which onCreateView reads to choose the starting
                // page, then announces the change through ReaderEventBus.
                galleryElement.setCurrentPosition(position);
                ReaderEventBus.post(new GalleryEvent(galleryElement));
                int size = ListUtils.size(galleryElement.getSubElement());
                Element element = galleryElement.getSubElement()
                        .get(position % size);

                OnElementOperationListener onElementOperationListener = galleryElement.getOnElementOperationListener();
                // The button is shown and bound to the current page's file URI only for an image
                // or GIF whose listener can handle images; otherwise it is removed from layout.
                if ((element instanceof ImageElement || element instanceof GifElement)
                        && onElementOperationListener != null && onElementOperationListener.canHandleImage()) {
                    ivMore.setVisibility(View.VISIBLE);
                    ivMore.setOnClickListener(v -> onElementOperationListener.onImageMoreOptionsClick(element.getFileContentUri()));
                } else {
                    ivMore.setVisibility(View.GONE);
                }
            }
        }
    }
}

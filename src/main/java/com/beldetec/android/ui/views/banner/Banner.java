/*
 * A FrameLayout holding one full-size ViewPager. Its pages are built from the list copied in by
 * setImages and drawn by the ImageLoader, and a tap on a page reports that page's position to the
 * OnBannerListener. The autoPlay runnable posts itself again on the view's queue after each turn.
 * start, onAttachedToWindow and onDetachedFromWindow each remove it first, so at most one turn is
 * ever pending. setImages alone does not refresh the pages; start() rebuilds the adapter over the
 * current list.
 */
package com.beldetec.android.ui.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.views.banner.listener.OnBannerListener;
import com.beldetec.android.ui.views.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel on a ViewPager. Set the items and the loader, then start(); with more than one
 * item the pages turn every DELAY_MS while the banner is attached, wrapping to the first.
 */
public class Banner extends FrameLayout {

    /**
     * The wait in ms before the first turn and between turns.
     */
    private static final int DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    /**
     * Moves one page forward and wraps with the modulo: with 3 items, page 2 goes to (2 + 1) % 3 =
     * 0. It posts itself again, so the cycle runs until removeCallbacks stops it.
     */
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is built in code, so the banner needs no layout resource.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Copies the items into the banner's own list; null leaves the list empty. Items stay plain
     * Objects so that the loader decides how to read each one.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the items from the first one and (re)starts the turning.
     */
    public Banner start() {
        // Drops any pending turn, so calling start() again does not run two cycles at once.
        removeCallbacks(autoPlay);
        // A new adapter shows the pages from the first item and rebuilds every page over the
        // current list.
        viewPager.setAdapter(new BannerAdapter());
        // With zero or one item nothing turns. This also keeps the modulo in autoPlay from
        // dividing by zero.
        if (images.size() > 1) {
            postDelayed(autoPlay, DELAY_MS);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching dropped the pending turn. Re-attaching restarts it, but only once start() has
        // set an adapter and there is more than one item.
        removeCallbacks(autoPlay);
        if (viewPager.getAdapter() != null && images.size() > 1) {
            postDelayed(autoPlay, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the turning while the banner is off the window.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own ImageView, the object returned from instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // imageLoader must be set before start(), since every page is built with it. The
            // loader may supply its own ImageView; the scale type is then set to CENTER_CROP
            // anyway.
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(position), imageView);
            // The captured position is both the page index and the item index, because the adapter
            // adds no extra wrap-around pages.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Builds a Glide image request through chained calls and starts it on an ImageView. load creates a
 * Drawable request for the model, tied to the given context, along with an empty RequestOptions.
 * The shaping methods store their changes in options, while progressListener and onceGif attach a
 * listener directly to the request builder. Nothing loads until into, which applies the gathered
 * options and hands the target to Glide. Glide's listener() keeps only the last listener set, so
 * calling both progressListener and onceGif leaves only the one called later active.
 */
package com.beldetec.android.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.beldetec.android.image.listener.OnProgressListener;
import com.beldetec.android.image.progress.ProgressManager;
import com.beldetec.android.image.transform.GlideRoundTransform;

public class GlideImageLoader {
    /**
     * Kept so that progressListener can use a String model as the key for its progress
     * registration.
     */
    private Object loadUrl;
    private RequestBuilder<Drawable> requestBuilder;
    private RequestOptions options;

    private GlideImageLoader(Object loadUrl, Context context) {
        this.loadUrl = loadUrl;
        this.requestBuilder = Glide.with(context).load(this.loadUrl);
        this.options = new RequestOptions();
    }

    public static GlideImageLoader load(Object loadUrl, Context context) {
        return new GlideImageLoader(loadUrl, context);
    }

    /**
     * 展位图
     */
    public GlideImageLoader placeholder(@DrawableRes int resId) {
        options = options.placeholder(resId);
        return this;
    }

    public GlideImageLoader placeholder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    /**
     * 设置错误图
     */
    public GlideImageLoader errorHolder(@DrawableRes int resId) {
        options = options.error(resId);
        return this;
    }

    public GlideImageLoader circle() {
        options = options.circleCrop();
        return this;
    }

    /**
     * Uses a value of 6, passed to GlideRoundTransform in the same way as round(int).
     */
    public GlideImageLoader round() {
        round(6);
        return this;
    }

    public GlideImageLoader round(int px) {
        options = options.transform(new GlideRoundTransform(px));
        return this;
    }

    public GlideImageLoader withoutCache() {
        // Turns off both disk and memory caching for this request, so each load goes back to the
        // source.
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        return this;
    }

    public GlideImageLoader resize(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    public void into(ImageView target) {
        // A null target returns without starting any load, and the options set so far are dropped.
        if (target == null) {
            return;
        }
        this.requestBuilder.apply(options).into(target);
    }



    public GlideImageLoader noAnim() {
        options = options.dontAnimate();
        return this;
    }

    public GlideImageLoader progressListener(OnProgressListener listener) {
        // Only String models register here; for any other model type this call changes nothing.
        if (loadUrl instanceof String) {
            ProgressManager.addListener((String) loadUrl, listener);
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // No byte counts are available at this point, so completion is reported as 100
                    // percent with 0 read and 0 total. Returning false lets Glide still set the
                    // image on the target.
                    listener.onProgress(true, 100, 0, 0);
                    return false;
                }

            });
        }
        return this;
    }

    public GlideImageLoader onceGif() {
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Limits an animated GIF to a single play; other drawables pass through untouched,
                // and returning false keeps Glide's normal display.
                if (resource instanceof GifDrawable)
                    ((GifDrawable) resource).setLoopCount(1);
                return false;
            }

        });
        return this;
    }
}

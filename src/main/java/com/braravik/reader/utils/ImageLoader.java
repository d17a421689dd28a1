/*
 * Provides one shared instance that runs Glide requests: loading URIs into ImageViews, optionally
 * with an error image or rounded corners fitted to the view's scale type, and playing GIFs with a
 * set loop count. It also runs ReaderPageParams requests against caller-supplied targets, decodes
 * bitmaps while blocking the calling thread, and borrows and returns bitmaps through Glide's
 * bitmap pool. The loadImage(context, params, listener) and clear(context, listener) pair start
 * and stop the same target.
 */
package com.braravik.reader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.braravik.reader.glide.OnImageListener;
import com.braravik.reader.glide.ReaderPageParams;

public class ImageLoader {

    /**
     * Created eagerly; the constructor is protected, so only subclasses or this class can make
     * other instances.
     */
    private static ImageLoader mInstance = new ImageLoader();

    protected ImageLoader() {

    }

    public static ImageLoader getImageLoader() {
        return mInstance;
    }


    public void clearImageHolder(Context context, View imgView) {
        // Clears through the application-scoped request manager instead of one tied to the view's
        // host.
        Glide.with(context.getApplicationContext()).clear(imgView);
    }

    public Bitmap createBitmap(Context context, int width, int height, Bitmap.Config config) {
        // Takes a bitmap of exactly this size and config from Glide's pool; hand it back with
        // recycled.
        return Glide.get(context).getBitmapPool().get(width, height, config);
    }

    public void recycled(Context context, Bitmap bitmap) {
        // Once a bitmap is put back in the pool, the caller must not use it again.
        Glide.get(context).getBitmapPool().put(bitmap);
    }


    public void loadGif(
            final ImageView imageView, Uri url, final boolean autoStart, final int loopCount) {

        // CustomTarget's no-argument constructor asks Glide for the image at its original size.
        Glide.with(imageView).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                imageView.setImageDrawable(resource);
                // Only animated results get the loop count and autostart; a static drawable is
                // just displayed. loopCount follows GifDrawable's rules, such as LOOP_FOREVER.
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    gifDrawable.setLoopCount(loopCount);
                    if (autoStart) {
                        gifDrawable.start();
                    }
                }
            }

            // The placeholder replaces the current drawable when the request is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });

    }


    public void loadImage(Context context, ReaderPageParams params,
                          OnImageListener listener) {
        Glide.with(context).asBitmap().load(params).into(listener);
    }

    public void clear(Context context, OnImageListener listener) {
        Glide.with(context).clear(listener);
    }


    /**
     * 加载图片
     */
    public void loadImage(ImageView view, Uri uri) {
        // A null URI clears the view instead of starting a request.
        if (uri == null) {
            view.setImageBitmap(null);
        } else {
            Glide.with(view).load(uri).into(view);
        }
    }

    /**
     * 加载图片设置错误时的默认图片
     */
    public void loadImageWithDefaultRes(ImageView view, Uri uri, int errorRes) {
        // A null URI shows the error resource right away.
        if (uri == null) {
            view.setImageResource(errorRes);
        } else {
            Glide.with(view).load(uri).error(errorRes).into(view);
        }
    }


    /**
     * Maps the view's scale type to a matching Glide transformation, so corners are rounded after
     * the same scaling. FIT_XY is mapped to CenterInside, FIT_START and FIT_END to FitCenter, and
     * MATRIX and CENTER to null.
     */
    private Transformation getTransformation(ImageView.ScaleType type) {
        Transformation transformation = null;
        switch (type) {
            case MATRIX:
                break;
            case FIT_XY:
            case CENTER_INSIDE:
                transformation = new CenterInside();
                break;
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
                transformation = new FitCenter();
                break;
            case CENTER:
                break;
            case CENTER_CROP:
                transformation = new CenterCrop();
                break;
        }
        return transformation;
    }

    /**
     * 加载图片，具有圆角的
     */
    public void loadImage(ImageView view, Uri uri, int radius) {
        // Example: CENTER_CROP with radius 16 crops to the view's size and then rounds the corners
        // by 16 px. With a null mapping, only the rounding is applied.
        Transformation transformation = getTransformation(view.getScaleType());
        if (transformation != null) {
            Glide.with(view)
                    .load(uri)
                    .transform(new MultiTransformation(transformation, new RoundedCorners(radius)))
                    .into(view);
        } else {
            Glide.with(view)
                    .load(uri)
                    .transform(new RoundedCorners(radius))
                    .into(view);
        }
    }


    public Bitmap decodeBitmapAsCenterCrop(Context context, Uri uri, int width, int height) {
        // Bad sizes throw right away instead of returning null.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("width is " + width + ", height is " + height);
        }
        Bitmap bitmap = null;
        try {
            // get() blocks until the decode finishes; Glide rejects it on the main thread, and
            // that error is caught below.
            bitmap = Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .load(uri.toString())
                    .into(width, height)
                    .get();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // null on any failure.
        return bitmap;
    }


    public Bitmap decodeBitmap(Context context, Uri uri, int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("width is " + width + ", height is " + height);
        }
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .asBitmap()
                    .load(uri.toString())
                    .into(width, height)
                    .get();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public Bitmap loadBitmap(Context context, ReaderPageParams params) {
        try {
            // submit() with no size decodes at the original size; any failure, including
            // interruption, yields null.
            return Glide.with(context)
                    .asBitmap()
                    .load(params)
                    .submit().get();
        } catch (Exception e) {
        }
        return null;
    }

    public Bitmap loadBitmap(Context context, String path) {
        try {
            return Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .submit().get();
        } catch (Exception e) {
        }
        return null;
    }
}

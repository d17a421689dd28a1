/*
 * Adapts a Glide CustomTarget for bitmaps so that subclasses only implement onLoaded, which
 * receives each ready bitmap. The transition is ignored, failures go to the superclass and
 * clearing does nothing.
 */
package com.braravik.reader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class OnImageListener extends CustomTarget<Bitmap> {

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onLoaded(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    protected abstract void onLoaded(Bitmap bitmap);
}

/*
 * Turns ReaderPageParams into a Glide load. The params object itself is the cache key, since it
 * implements Key, and ReaderDataFetcher supplies the bitmap.
 */
package com.braravik.reader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public class ReaderModelLoader implements ModelLoader<ReaderPageParams, Bitmap> {

    @Nullable
    @Override
    public LoadData<Bitmap> buildLoadData(@NonNull ReaderPageParams model, int width, int height, @NonNull Options options) {
        return new LoadData<>(model, new ReaderDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull ReaderPageParams model) {
        return true;
    }
}

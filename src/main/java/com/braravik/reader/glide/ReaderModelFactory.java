/*
 * Factory through which Glide obtains a loader from ReaderPageParams to Bitmaps. Each build
 * returns a new ReaderModelLoader, and teardown has nothing to release.
 */
package com.braravik.reader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ReaderModelFactory implements ModelLoaderFactory<ReaderPageParams, Bitmap> {

    @NonNull
    @Override
    public ModelLoader<ReaderPageParams, Bitmap> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ReaderModelLoader();
    }

    @Override
    public void teardown() {

    }
}

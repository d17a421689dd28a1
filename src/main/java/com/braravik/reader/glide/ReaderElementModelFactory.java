/*
 * Factory through which Glide obtains a loader from Element models to InputStream data. Each build
 * call returns a new ReaderElementLoader, and teardown has nothing to release.
 */
package com.braravik.reader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.braravik.reader.core.element.Element;

import java.io.InputStream;

public class ReaderElementModelFactory implements ModelLoaderFactory<Element, InputStream> {

    @NonNull
    @Override
    public ModelLoader<Element, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new ReaderElementLoader();
    }

    @Override
    public void teardown() {

    }
}

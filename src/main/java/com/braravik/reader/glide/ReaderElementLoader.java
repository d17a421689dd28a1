/*
 * Maps a reader Element to a Glide load whose key is an ObjectKey wrapping the element, so cache
 * matches depend on Element's equals and hashCode.
 */
package com.braravik.reader.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.utils.LogUtils;

import java.io.InputStream;

public class ReaderElementLoader implements ModelLoader<Element, InputStream> {

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Element model, int width, int height, @NonNull Options options) {
        LogUtils.d("ReaderElementLoader", "loadImage buildLoadData " + model);
        // Makes a new ReaderElementFetcher for each request; width, height and options are not
        // used.
        return new LoadData<>(new ObjectKey(model), new ReaderElementFetcher(model));
    }

    @Override
    public boolean handles(@NonNull Element model) {
        LogUtils.d("ReaderElementLoader", "loadImage handles " + model);
        return true;
    }
}

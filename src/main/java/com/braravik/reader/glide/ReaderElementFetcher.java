/*
 * Glide fetcher declared to produce an InputStream for a reader Element. ReaderElementLoader
 * creates one for each element it loads.
 */
package com.braravik.reader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.utils.LogUtils;

import java.io.InputStream;

public class ReaderElementFetcher implements DataFetcher<InputStream> {
    private static final String TAG = ReaderElementFetcher.class.getSimpleName();

    private final Element element;

    public ReaderElementFetcher(Element element) {
        this.element = element;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        // Logs the element it was built with.
        LogUtils.d(TAG, "loadData " + element);
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Like ReaderDataFetcher, it reports its data as coming from the disk cache.
        return DataSource.DATA_DISK_CACHE;
    }
}

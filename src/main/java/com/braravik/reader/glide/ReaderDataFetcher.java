/*
 * Glide fetcher that supplies a page bitmap produced elsewhere rather than loading one. It asks
 * AbstractBook.removeBitmap for the bitmap under the page params' key.
 */
package com.braravik.reader.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.utils.LogUtils;

public class ReaderDataFetcher implements DataFetcher<Bitmap> {
    private static final String TAG = ReaderDataFetcher.class.getSimpleName();

    private final ReaderPageParams readerPageParams;

    public ReaderDataFetcher(ReaderPageParams readerPageParams) {
        this.readerPageParams = readerPageParams;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
        // The result is delivered synchronously inside loadData, with whatever removeBitmap
        // returns and no null check. This leaves no background work for cancel or cleanup to stop.
        final Bitmap bitmap = AbstractBook.removeBitmap(readerPageParams.getKey());
        LogUtils.d(TAG, "loadData bitmap " + bitmap);
        callback.onDataReady(bitmap);
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<Bitmap> getDataClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reported to Glide as data coming from the disk cache.
        return DataSource.DATA_DISK_CACHE;
    }
}

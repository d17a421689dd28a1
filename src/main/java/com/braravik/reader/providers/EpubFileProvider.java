/*
 * Serves EPUB content through a FileProvider subclass that logs each open call. getType reports
 * the MIME type from the extension of the asset path and falls back to the EPUB type. Of the open
 * methods, only the four-argument openTypedAssetFile yields data, taking a descriptor from
 * ReaderManager for the URI. openFile and the three-argument openTypedAssetFile always throw
 * FileNotFoundException, and the remaining open and stream-type overrides defer to the parent.
 * Table operations return null or zero.
 */
package com.braravik.reader.providers;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.utils.LogUtils;

import java.io.FileNotFoundException;

public class EpubFileProvider extends FileProvider {
    private String TAG = EpubFileProvider.class.getSimpleName();

    @Override
    public String getType(Uri uri) {
        String assertPath = EpubContract.getAssertForUri(uri);
        if (!TextUtils.isEmpty(assertPath)) {
            // Example: 'images/cover.jpg' gives 'jpg' and image/jpeg; a path without a dot, or
            // with an extension the platform does not know, falls through to the EPUB type.
            int index = assertPath.lastIndexOf('.');
            if (index >= 0) {
                String ext = assertPath.substring(index + 1);
                final String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (type != null) {
                    return type;
                }
            }
        }
        // This lookup can itself be null if the platform has no mapping for epub.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension("epub");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        LogUtils.d(TAG, "openFile uri " + uri+ ", mode "+mode);
        EpubContract.getFileForUri(uri);
        EpubContract.getAssertForUri(uri);
        // Every call ends here, with the URI as the message.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        LogUtils.d(TAG, "openFile2 " + uri + ", " + mode + ", " + signal);
        // ContentProvider's version of this overload forwards to the two-argument openFile, which
        // always throws.
        return super.openFile(uri, mode, signal);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String s) throws FileNotFoundException {
        LogUtils.d(TAG, "openAssetFile1 " + uri + ", " + s);
        // The default goes through openFile, so this call also ends in FileNotFoundException.
        return super.openAssetFile(uri, s);
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String s, CancellationSignal signal) throws FileNotFoundException {
        LogUtils.d(TAG, "openAssetFile2 " + uri + ", " + s + ", " + signal);
        return super.openAssetFile(uri, s, signal);
    }


    @Override
    public String[] getStreamTypes(Uri uri, String filters) {
        LogUtils.d(TAG, "getStreamTypes " + uri + ", " + filters);
        return super.getStreamTypes(uri, filters);
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType, Bundle opts) throws FileNotFoundException {
        LogUtils.d(TAG, "openTypedAssetFile " + uri + ", " + mimeType + ", opts " + opts);
        String filePath = EpubContract.getFileForUri(uri);
        EpubContract.getAssertForUri(uri);
        LogUtils.d(TAG, "openTypedAssetFile " + uri +   ", filePath "+filePath);
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        LogUtils.d(TAG, "openTypedAssetFile11 " + uri + ", " + mimeType + ", opts " + opts);
        // A descriptor from ReaderManager is wrapped at offset 0 with length -1, the
        // unknown-length value, so the whole descriptor is exposed; a null descriptor becomes
        // FileNotFoundException.
        ParcelFileDescriptor descriptor = ReaderManager.getParcelFileDescriptor(uri);
        if(descriptor!=null){
            return new AssetFileDescriptor(descriptor, 0, -1);
        }else{
                throw new FileNotFoundException("uri is  "+uri);
        }
    }

    @Override
    public boolean onCreate() {
        // Returns false and does no setup of its own.
        return false;
    }

    /**
     * No table is served: query and insert give null, and delete and update report zero rows.
     */
    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

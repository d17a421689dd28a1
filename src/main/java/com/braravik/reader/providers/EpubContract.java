/*
 * Builds and parses content URIs for the EPUB file provider, whose authority comes from the
 * epub_files_provider string resource. The book file path and an optional asset path travel as
 * query parameters.
 */
package com.braravik.reader.providers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.braravik.reader.R;

public final class EpubContract {
    private static final String _FILE = "file";
    private static final String _ASSERT = "assert";

    public static Uri getUriForFile(Context context,String file, String assert1) {
        Uri.Builder builder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getString(R.string.epub_files_provider));
        // An empty or null file path throws; an empty asset path is left out, so getAssertForUri
        // then returns null.
        if (TextUtils.isEmpty(file)) {
            throw new IllegalArgumentException("文件路径不允许为null");
        }
        builder.appendQueryParameter(_FILE, file);
        if (!TextUtils.isEmpty(assert1)) {
            builder.appendQueryParameter(_ASSERT, assert1);
        }
        return builder.build();
    }

    public static String getAssertForUri(Uri uri) {
        return uri.getQueryParameter(_ASSERT);
    }

    public static String getFileForUri(Uri uri) {
        return uri.getQueryParameter(_FILE);
    }
}

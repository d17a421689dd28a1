/*
 * Places files in app-specific external storage. One helper resolves a subdirectory under
 * getExternalFilesDir, creating it when absent, and returns null when storage is unavailable or
 * creation fails. The other streams an asset to a destination path, skipping the copy when the
 * file already exists unless isCover is true.
 */
package com.braravik.tts.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件操作类
 */
public class FileUtils {

    public static File getOrCreateExternalFilesDir(Context context, String path) {
        File parentDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available.
        if (parentDir == null) {
            return null;
        }
        File targetDir = new File(parentDir, path);
        if (!targetDir.exists()) {
            // mkdir creates only the last level, so a path like a/b whose a does not yet exist
            // fails and yields null.
            if (!targetDir.mkdir()) {
                return null;
            }
        }
        return targetDir;
    }

    public static void copyFromAssets(AssetManager am, String source, String dest, boolean isCover) throws IOException {
        File file = new File(dest);
        if(!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (isCover || (!file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // The output is opened before the asset, so with isCover an existing file is
                // truncated before the source is read.
                fos = new FileOutputStream(new File(dest));
                is = am.open(source);
                byte[] buffer = new byte[1024];
                int size = 0;
                // read returns -1 at the end of the stream. A 2500-byte asset is written as 1024,
                // 1024 and 452 bytes, then the loop stops.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } finally {
                if (fos != null) {
                    try {
                        // The nested finally closes the asset stream even when closing the output
                        // throws.
                        fos.close();
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                }
            }
        }
    }
}

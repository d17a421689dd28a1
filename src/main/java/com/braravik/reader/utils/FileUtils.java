/*
 * Copies an asset path, a single file or a whole folder tree, to disk under sdPath, keeping the
 * asset's relative path. Folders are walked recursively. Each file is written to a ".tmp" sibling
 * and then renamed into place. getFileDirPath only builds a path inside the app's internal files
 * directory.
 */
package com.braravik.reader.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * @param context     Context
     * @param assetPath   path
     * @param sdPath      sdPath
     * @param reCopy      reCopy
     * @return is success
     */
    public static boolean copyAssets(final Context context, final String assetPath, final String sdPath,
                                     final boolean reCopy) {
        LogUtils.d(TAG, "copyAssets assetPath " + assetPath + ", sdPath " + sdPath);
        String[] list;
        try {
            // Returns the child names of the asset path; a non-empty array is treated as a folder
            // and an empty one as a single file.
            list = context.getAssets().list(assetPath);
        } catch (IOException e) {
            return false;
        }
        if (list == null) {
            return false;
        }
        if (list.length > 0) {//文件夹
            File file = new File(sdPath, assetPath);
            // An existing directory is fine; a failed mkdirs aborts the copy.
            if (!file.exists() && !file.mkdirs()) {
                return false;
            }
            for (String child : list) {
                // Example: assetPath "fonts" with child "a.ttf" copies to sdPath/fonts/a.ttf. The
                // first failing child stops the walk, and files already copied stay where they
                // are.
                if (!copyAssets(context, assetPath + "/" + child, sdPath, reCopy)) {
                    return false;
                }
            }
        } else {//文件
            File file = new File(sdPath, assetPath);
            // 文件已经存在并且不需要重复拷贝
            if (!reCopy && file.exists()) {
                return true;
            }
            boolean ret = true;
            // Writing to a temporary name means a half-written copy never sits under the final
            // name.
            File tmp = new File(sdPath, assetPath + ".tmp");
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getAssets().open(assetPath);
                fos = new FileOutputStream(tmp);
                byte[] buf = new byte[8192];
                int i;
                while ((i = is.read(buf)) != -1) {
                    fos.write(buf, 0, i);
                }
            } catch (IOException e) {
                LogUtils.d(TAG, e.toString(), e);
                ret = false;
            } finally {
                // Both streams are closed before the rename or delete below, whether the copy
                // worked or not.
                StreamUtils.close(is);
                StreamUtils.close(fos);
            }

            if (ret) {
                // The result is whatever renameTo reports.
                return tmp.renameTo(file);
            } else {
                // A failed copy removes the partial temporary file.
                tmp.delete();
                return false;
            }
        }
        return true;
    }

    /**
     * @param context context
     * @param dirName dirName
     * @return path
     */
    public static String getFileDirPath(Context context, String dirName) {
        // Only builds the path; the directory is not created.
        File file = new File(context.getFilesDir(), dirName);
        return file.getPath();
    }
}

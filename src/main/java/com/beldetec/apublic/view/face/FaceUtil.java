package com.beldetec.apublic.view.face;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving and encoding of captured face pictures.
 */
public final class FaceUtil {

    private static final String TAG = "FaceUtil";

    private FaceUtil() {
    }

    /**
     * Writes the bitmap as JPEG (quality 90) to dir/name, creating dir and replacing the file.
     */
    public static void saveBitmap(Bitmap bitmap, String dir, String name) {
        File file = prepare(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap " + file, e);
        }
    }

    /**
     * JPEG (quality 90) of the bitmap, Base64 encoded without line breaks.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Writes the bytes to dir/name, creating dir and replacing the file.
     */
    public static void byteToFile(byte[] bytes, String dir, String name) {
        File file = prepare(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, "byteToFile " + file, e);
        }
    }

    private static File prepare(String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "cannot create " + folder);
        }
        return new File(folder, name);
    }
}

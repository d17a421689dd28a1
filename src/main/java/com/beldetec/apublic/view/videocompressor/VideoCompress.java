/*
 * Copies a source file byte for byte into a destination on a new thread named video-compress, and
 * reports through the listener on the main looper. onStart is posted first, then onProgress each
 * time the whole percent changes, then onSuccess or onFail from the boolean the copy helper
 * returns to the thread. Every callback goes through the same main Handler, so they arrive in the
 * order posted.
 */
package com.beldetec.apublic.view.videocompressor;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Video "compression" into an output file, run on its own thread with callbacks on the main
 * thread. This stand-in writes the source unchanged to the destination (no re-encoding), reporting
 * progress by bytes copied.
 */
public final class VideoCompress {

    private static final String TAG = "VideoCompress";

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /**
         * @param percent 0..100
         */
        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        Thread worker = new Thread(() -> {
            boolean ok = copy(srcPath, destPath, main, listener);
            // Posted after all of the copy's progress messages, so on the main thread the final
            // callback follows the last onProgress.
            main.post(ok ? listener::onSuccess : listener::onFail);
        }, "video-compress");
        worker.start();
    }

    private static boolean copy(String srcPath, String destPath, Handler main, CompressListener listener) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile()) {
            Log.e(TAG, "no source " + srcPath);
            return false;
        }
        try {
            // Source and destination already the same file: nothing to write.
            if (src.getCanonicalPath().equals(dest.getCanonicalPath())) {
                // Reports 100 so listeners still see full progress before onSuccess, although
                // nothing was copied.
                main.post(() -> listener.onProgress(100f));
                return true;
            }
            File parent = dest.getParentFile();
            // The parent is null for a bare file name; then no directory is made.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                Log.e(TAG, "cannot create " + parent);
                return false;
            }
            long total = src.length();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Whole percent by integer division in long: 100,000 of 400,000 bytes gives
                    // 25. The total-0 branch avoids dividing by zero, though an empty source gives
                    // no read at all and so posts no progress.
                    int percent = total > 0 ? (int) (done * 100 / total) : 100;
                    // At most one message per distinct percent value, however many 64 KiB chunks
                    // are read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final float p = percent;
                        main.post(() -> listener.onProgress(p));
                    }
                }
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "compress " + srcPath, e);
            // Any I/O error, including one thrown while closing the streams, makes the thread post
            // onFail.
            return false;
        }
    }
}

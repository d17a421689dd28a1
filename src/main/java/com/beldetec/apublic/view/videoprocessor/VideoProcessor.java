package com.beldetec.apublic.view.videoprocessor;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Video processing entry: {@code processor(ctx).input(..).output(..).bitrate(..)
 * .progressListener(..).process()} runs on the calling thread. This stand-in writes the input
 * unchanged to the output (no re-encoding, so the requested bitrate is not applied); progress goes
 * from 0 to 1, and -100 reports a failure.
 */
public final class VideoProcessor {

    private static final String TAG = "VideoProcessor";

    /**
     * Progress value reported when processing fails.
     */
    public static final float FAILED = -100f;

    public interface VideoProgressListener {
        void onProgress(float progress);
    }

    private VideoProcessor() {
    }

    /**
     * The context is not needed by the file copy.
     */
    public static Processor processor(Context context) {
        return new Processor();
    }

    /**
     * A video file given by path.
     */
    public static class MediaSource {
        private final String path;

        public MediaSource(String path) {
            this.path = path;
        }

        public void setDataSource(MediaMetadataRetriever retriever) {
            retriever.setDataSource(path);
        }
    }

    public static class Processor {
        private String input;
        private String output;
        private int bitrate;
        private VideoProgressListener listener;

        public Processor input(String path) {
            input = path;
            return this;
        }

        public Processor output(String path) {
            output = path;
            return this;
        }

        /**
         * Target bitrate in bits per second (not applied by this stand-in).
         */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Writes the output; ends with progress 1, or {@link #FAILED} on error.
         */
        public void process() {
            File src = input == null ? null : new File(input);
            File dest = output == null ? null : new File(output);
            if (src == null || dest == null || !src.isFile()) {
                Log.e(TAG, "bad input/output: " + input + " -> " + output);
                report(FAILED);
                return;
            }
            Log.d(TAG, "process " + input + " -> " + output + " at " + bitrate + " bps");
            try {
                if (!src.getCanonicalPath().equals(dest.getCanonicalPath())) {
                    File parent = dest.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("cannot create " + parent);
                    }
                    long total = src.length();
                    long done = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0 && done < total) {
                                report(done / (float) total);
                            }
                        }
                    }
                }
                report(1f);
            } catch (IOException e) {
                Log.e(TAG, "process " + input, e);
                report(FAILED);
            }
        }

        private void report(float progress) {
            if (listener != null) {
                listener.onProgress(progress);
            }
        }
    }
}

package com.braravik.reader.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes quietly; null is ignored and a failure to close is swallowed. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more can be done with a stream that fails to close
        }
    }
}

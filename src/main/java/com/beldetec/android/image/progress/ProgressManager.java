/*
 * Reports image download progress per URL. Callers register a listener for a URL, and the
 * interceptor wraps matching response bodies. Each read of a wrapped body computes a percentage
 * and calls that listener. At end of stream, the last report carries complete and 100, and the
 * listener is removed.
 */
package com.beldetec.android.image.progress;

import com.beldetec.android.image.listener.OnProgressListener;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Download progress per image URL. Listeners are keyed by URL and fed by {@link #INTERCEPTOR}
 * on an OkHttp client that loads the images; a listener is dropped once its load completes.
 */
public class ProgressManager {
    /**
     * A concurrent map, since callers add listeners while OkHttp's threads read and remove them;
     * one listener per URL, and a later add replaces it.
     */
    private static final Map<String, OnProgressListener> LISTENERS = new ConcurrentHashMap<>();

    /**
     * Wraps each response body so that reading it reports progress to the URL's listener.
     */
    public static final Interceptor INTERCEPTOR = chain -> {
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        ResponseBody body = response.body();
        // Bodies for URLs without a listener pass through unwrapped, so a listener must be added
        // before the response arrives.
        if (body == null || !LISTENERS.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    };

    public static void addListener(String url, OnProgressListener listener) {
        if (url != null && listener != null) {
            LISTENERS.put(url, listener);
        }
    }

    public static void removeListener(String url) {
        if (url != null) {
            LISTENERS.remove(url);
        }
    }

    private static void notifyProgress(String url, long bytesRead, long totalBytes, boolean complete) {
        OnProgressListener listener = LISTENERS.get(url);
        if (listener == null) {
            return;
        }
        // Multiplying as long before dividing avoids overflow: 512 of 2048 bytes gives 25, and an
        // unknown length of -1 gives 0.
        int percentage = totalBytes > 0 ? (int) (bytesRead * 100 / totalBytes) : 0;
        listener.onProgress(complete, complete ? 100 : percentage, bytesRead, totalBytes);
        if (complete) {
            // Because the listener is removed on completion, loading the same URL again needs a
            // new addListener.
            LISTENERS.remove(url);
        }
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one byte counter.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        read += count == -1 ? 0 : count;
                        // Completion is reported only when a read returns -1; a consumer that
                        // stops reading early never sends it.
                        notifyProgress(url, read, contentLength(), count == -1);
                        return count;
                    }
                });
            }
            return source;
        }
    }
}

/*
 * Callback for load progress: completion flag, percent, bytes read, total bytes.
 */
package com.beldetec.android.image.listener;

public interface OnProgressListener {

    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);

}

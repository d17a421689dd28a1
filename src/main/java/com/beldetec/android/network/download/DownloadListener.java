/*
 * Receives DownloadClient events on the main thread: start, progress counts, saved file path and
 * error text.
 */
package com.beldetec.android.network.download;

public interface DownloadListener {
    void startDownload     ();
    void downloadProgress  (long total, long current, int percent);
    void downloadComplete  (String filePath);
    void downloadError     (String error);
}

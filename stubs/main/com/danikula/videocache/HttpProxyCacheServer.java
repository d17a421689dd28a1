// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer; not served). In place of a local
// streaming proxy it keeps whole copies: getProxyUrl answers a file:// URL when the video is fully cached, else the
// original URL while a background download fills the cache (cacheDir/video-cache/<md5 of url>.<extension>).
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final Set<String> downloading = new HashSet<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "video-cache");
        t.setDaemon(true);
        return t;
    });

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    /** file:// URL of the fully cached copy of url, else url itself (and a download of it is started). */
    public String getProxyUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = cacheFile(url);
        if (cached.isFile()) {
            return android.net.Uri.fromFile(cached).toString();
        }
        download(url, cached);
        return url;
    }

    private synchronized void download(String url, File target) {
        if (!downloading.add(url)) {
            return;
        }
        executor.execute(() -> {
            try {
                fetch(url, target);
            } catch (IOException e) {
                // The original URL keeps being answered; the next getProxyUrl call tries again.
            } finally {
                synchronized (HttpProxyCacheServer.this) {
                    downloading.remove(url);
                }
            }
        });
    }

    private void fetch(String url, File target) throws IOException {
        if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
            throw new IOException("cannot create " + cacheRoot);
        }
        File part = new File(target.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long expected = connection.getContentLengthLong();
            long written = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                }
            }
            if (expected >= 0 && written != expected) {
                part.delete();
                throw new IOException("incomplete download of " + url);
            }
            if (!part.renameTo(target)) {
                part.delete();
                throw new IOException("cannot move " + part + " to " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Cache file name as the library's default generator makes it: md5 of the URL plus the URL's file extension. */
    private File cacheFile(String url) {
        String path = android.net.Uri.parse(url).getPath();
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot) : "";
        return new File(cacheRoot, md5(url) + extension);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

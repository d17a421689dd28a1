/*
 * Keeps cached media on external storage within one 200 MiB budget shared by two kinds of entry.
 * The first kind is whole files copied from a source stream, keyed by a UUID derived from their
 * URL. The second is spans of the player's disk cache, keyed by file path and reported through the
 * CacheEvictor callbacks. An LruCache measures each entry by file length and, when over budget,
 * evicts the least recently used, deleting the file or asking the player cache to drop the span.
 * The singleton rebuilds the file entries from disk when it is constructed, oldest first.
 */
package com.braravik.reader.media;

import android.content.Context;
import android.util.LruCache;

import androidx.annotation.NonNull;

import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.StreamUtils;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.syteria.kernel.QzStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MediaFileCache implements CacheEvictor {

    private static final String TAG = "MediaFileCache";
    /**
     * 200 << 20 is 200 × 1,048,576 = 209,715,200 bytes, the LruCache's limit on the total of
     * sizeOf values.
     */
    private static final int MAX_MEDIA_CACHE_SIZE = 200 << 20;

    /**
     * Player disk cache, used here only to remove spans that the LRU evicts.
     */
    private Cache cache;

    /**
     * Values are File (copied media) or CacheSpan (player cache pieces); anything else measures as
     * zero bytes.
     */
    private LruCache<String, Object> lruCache = new LruCache<String, Object>(MAX_MEDIA_CACHE_SIZE) {

        // Size recorded when a value is first measured, so its removal subtracts the same amount
        // even after its file has changed or vanished. Guarded by this LruCache's lock.
        private final Map<Object, Integer> sizes = new IdentityHashMap<>();

        private File getFile(Object value) {
            if (value instanceof File) {
                return (File) value;
            } else if (value instanceof CacheSpan) {
                return ((CacheSpan) value).file;
            }
            return null;
        }

        @Override
        protected int sizeOf(@NonNull String key, @NonNull Object value) {
            // Values without a file count as zero bytes and are not recorded.
            File file = getFile(value);
            if (file == null) {
                return 0;
            }
            Integer recorded = sizes.get(value);
            if (recorded != null) {
                return recorded;
            }
            if (value instanceof CacheSpan) {
                LogUtils.d(TAG, "sizeOf " + file + ", " + file.length());
            } else {
                LogUtils.d(TAG, "sizeOf " + file);
            }
            // The cap keeps one entry just under the budget so it can stay cached. For example, a
            // 300 MiB file counts as 209,715,190 bytes, leaving room for only 10 more, so nearly
            // every other entry is evicted.
            int size = Math.min((int) file.length(), MAX_MEDIA_CACHE_SIZE - 10);
            sizes.put(value, size);
            return size;
        }

        @Override
        protected void entryRemoved(boolean evicted, @NonNull String key, @NonNull Object oldValue, Object newValue) {
            // The size record is kept only when a put replaces a value with the very same object,
            // whose recorded size is still counted.
            if (oldValue != newValue) {
                // LruCache calls entryRemoved outside its own lock, so this takes the same
                // LruCache monitor that sizeOf runs under.
                synchronized (this) {
                    sizes.remove(oldValue);
                }
            }
            if (oldValue instanceof File) {
                File file = (File) oldValue;
                // The file is deleted on every removal, whether the entry was evicted, removed by
                // getTemFile or replaced by a put under the same key.
                file.delete();
                File parentFile = file.getParentFile();
                File[] files = parentFile.listFiles();
                // An emptied parent directory is deleted too, except the exo directory; a null
                // listing also counts as empty.
                if (!parentFile.equals(EXO_CACHE_FILE) && (files == null || files.length == 0)) {
                    parentFile.delete();
                }
                LogUtils.d(TAG, "entryRemoved " + file);
            } else if (oldValue instanceof CacheSpan) {
                CacheSpan cacheSpan = (CacheSpan) oldValue;
                // The cache must already have been set through setCache before any span can be
                // evicted from the LRU.
                if (evicted) {
                    // Only eviction removes the span from the player cache. A plain remove comes
                    // from onSpanRemoved, where the player cache is already dropping that span.
                    cache.removeSpan(cacheSpan);
                }
                LogUtils.d(TAG, "entryRemoved " + cacheSpan.file + ", " + cacheSpan.file.length());
            }
        }
    };

    private static MediaFileCache ourInstance;

    /**
     * Created lazily from the application context; later calls ignore the context they pass.
     */
    public static MediaFileCache getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new MediaFileCache(context.getApplicationContext());
        }
        return ourInstance;
    }

    private final File CACHE_FILE;
    /**
     * Player cache directory inside the media root; it is never deleted by the cleanup here, even
     * when empty.
     */
    final File EXO_CACHE_FILE;

    private MediaFileCache(Context context) {
        CACHE_FILE = new File(context.getExternalCacheDir(), "media");
        EXO_CACHE_FILE = new File(context.getExternalCacheDir(), "media/exo");
        // With no media root there is nothing to restore, and the LRU starts empty.
        if (!CACHE_FILE.exists()) {
            return;
        }
        List<File> files = new ArrayList<>();
        listFiles(CACHE_FILE, files);
        if (files.size() == 0) {
            return;
        }
        // Sorting oldest first makes the puts below rank the newest file as most recently used, so
        // eviction starts with the oldest. If the restored total exceeds the budget, the oldest
        // files are deleted during these puts.
        Collections.sort(files, (o1, o2) -> Long.compare(o1.lastModified(), o2.lastModified()));
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && !file.getPath().startsWith(EXO_CACHE_FILE.getPath() + File.separator)) {
                // A .tmp file is a copy that never finished or was never renamed, so it is removed
                // rather than cached.
                if (name.endsWith(".tmp")) {
                    file.delete();
                } else {
                    // The key is the name up to its last dot, so "<uuid>.mp3" is stored under the
                    // same UUID that createNewTempFile computes. Files under exo are left to the
                    // player cache, which reports them as spans.
                    int lastIndexOf = name.lastIndexOf(".");
                    if (lastIndexOf > -1) {
                        lruCache.put(name.substring(0, lastIndexOf), file);
                    } else {
                        lruCache.put(name, file);
                    }
                }
            }
        }
    }

    /**
     * Collects files depth-first and deletes any directory that has no children or whose listing
     * fails, except the media root and the exo directory.
     */
    private void listFiles(File file, List<File> files) {
        if (file.isFile()) {
            files.add(file);
        } else {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                if (file.equals(CACHE_FILE) || file.equals(EXO_CACHE_FILE)) {
                    return;
                }
                file.delete();
            } else {
                for (File childFile : childFiles) {
                    listFiles(childFile, files);
                }
            }
        }
    }

    /**
     * Looks up a copied file by its URL's UUID, which also marks it most recently used. A missing
     * or non-File entry gives null. An entry whose file has vanished is removed, which lets
     * entryRemoved release its size and tidy its directory.
     */
    public File getTemFile(String url) {
        // nameUUIDFromBytes is deterministic, so the same URL always yields the same key and file
        // name.
        String uuid = UUID.nameUUIDFromBytes(url.getBytes()).toString();
        Object exist = lruCache.get(uuid);
        if (!(exist instanceof File)) {
            return null;
        }
        File file = (File) exist;
        if (file.exists()) {
            return file;
        }
        lruCache.remove(uuid);
        return null;
    }

    /**
     * Copies the stream into the cache at most once per URL and returns the existing copy if there
     * is one. The extension is taken from the last dot of the URL's final path segment onward, and
     * is empty if that segment has no dot.
     */
    public File createNewTempFile(String sourceUrl, QzStream sourceStream) throws IOException {
        String uuid = UUID.nameUUIDFromBytes(sourceUrl.getBytes()).toString();
        File file = getTemFile(sourceUrl);
        if (file == null) {
            if (!CACHE_FILE.exists()) {
                CACHE_FILE.mkdirs();
            }
            // For example, "a.b/track" has its dot before the last slash and gets no extension,
            // while "a/b.mp3" gets ".mp3".
            int lastDot = sourceUrl.lastIndexOf(".");
            file = new File(CACHE_FILE, uuid + (lastDot > sourceUrl.lastIndexOf("/") ? sourceUrl.substring(lastDot) : ""));
        }
        // A file already on disk is returned as is, even when it is not in the LRU, and is not
        // added to it here.
        boolean exists = file.exists();
        LogUtils.d(TAG, "file " + file + ", exists " + exists);
        if (exists) {
            return file;
        }
        // The time suffix keeps concurrent copies of the same URL apart, and the .tmp ending lets
        // the constructor delete leftovers.
        File tempFile = new File(CACHE_FILE,
                uuid + System.currentTimeMillis() + ".tmp");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile);
            final int readStep = 8192;
            // The stream's reported length drives the loop in 8192-byte steps; for example, 20,000
            // bytes are read as 8,192, 8,192 and 3,616.
            int length = (int) sourceStream.getLength();
            int writeLen = 0;
            while (writeLen < length) {
                int readLen = readStep;
                if (writeLen + readLen > length) {
                    readLen = length - writeLen;
                }
                byte[] buffer = sourceStream.read(readLen);
                fos.write(buffer, 0, readLen);
                writeLen += readLen;
            }
        } catch (Throwable e) {
            sourceStream.close();
            StreamUtils.close(fos);
            LogUtils.d(TAG, "copyResult " + false);
            tempFile.delete();
            throw e;
        }
        sourceStream.close();
        StreamUtils.close(fos);
        LogUtils.d(TAG, "copyResult " + true);
        // Another copy of the same URL may have been renamed into place meanwhile; that copy is
        // kept, and this temp file is discarded without a new LRU put.
        if (file.exists()) {
            LogUtils.d(TAG, "delete tempFile because file exists");
            tempFile.delete();
        } else {
            // A failed rename leaves no temp file behind and is reported as an IOException.
            if (!tempFile.renameTo(file)) {
                LogUtils.d(TAG, "delete tempFile because rename fail");
                tempFile.delete();
                throw new IOException("rename " + tempFile + " to " + file);
            }
            LogUtils.d(TAG, "add to lruCache");
            // Registered only after the rename, so sizeOf measures the finished file; this put may
            // evict older entries.
            lruCache.put(uuid, file);
        }
        return file;
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        LogUtils.d(TAG, "requiresCacheSpanTouches");
        return true;
    }

    @Override
    public void onCacheInitialized() {
        LogUtils.d(TAG, "onCacheInitialized");
    }

    /**
     * Only logs; no space is freed ahead of a new file, so the budget is enforced when the span is
     * added.
     */
    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        LogUtils.d(TAG, "onStartFile");
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        // Spans are keyed by path, which contains separators that UUID keys of copied files lack,
        // so the two kinds never share a key.
        File file = span.file;
        LogUtils.d(TAG, "onSpanAdded " + file);
        if (file != null) {
            lruCache.put(file.toString(), span);
        }
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        File file = span.file;
        LogUtils.d(TAG, "onSpanRemoved " + span);
        // Mirrors a removal made by the player cache; since this is not an eviction, entryRemoved
        // does not call back into the cache.
        if (file != null) {
            lruCache.remove(file.toString());
        }
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        LogUtils.d(TAG, "onSpanTouched " + oldSpan.file + ", " + newSpan.file);
        // Files are compared by reference. When the touched span brings a different File object,
        // its entry moves to the new path key as most recently used.
        if (oldSpan.file != newSpan.file) {
            onSpanRemoved(cache, oldSpan);
            onSpanAdded(cache, newSpan);
        }
    }

    /**
     * Replaces any earlier player cache; its removeSpan is what eviction of a span calls.
     */
    public void setCache(SimpleCache cache) {
        this.cache = cache;
    }
}

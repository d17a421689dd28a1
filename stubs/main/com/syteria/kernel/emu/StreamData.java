// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): book file stream
package com.syteria.kernel.emu;

import com.syteria.kernel.QzStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * What a QzStream handle reads: an entry of a book zip, or a whole plain file. It holds the
 * book's path, not the open book, so it stays readable after the book is closed. open() loads the
 * bytes; read(n) hands out the next min(n, remaining) bytes.
 */
public final class StreamData {
    private final File file;
    /** Null for the whole file. */
    private final String entry;
    private byte[] data;
    private int position;

    private StreamData(File file, String entry) {
        this.file = file;
        this.entry = entry;
    }

    /** A new QzStream over the zip entry (or the whole file when entry is null). */
    public static QzStream create(File file, String entry) {
        long handle = Handles.put(new StreamData(file, entry));
        try {
            Constructor<QzStream> ctor = QzStream.class.getDeclaredConstructor(long.class);
            ctor.setAccessible(true);
            return ctor.newInstance(handle);
        } catch (ReflectiveOperationException e) {
            Handles.remove(handle);
            throw new IllegalStateException("QzStream(long) not reachable", e);
        }
    }

    public static StreamData of(long handle) {
        return Handles.get(handle, StreamData.class);
    }

    /** 0 when the content was read; -1 when the file or entry is missing or unreadable. */
    public synchronized int open() {
        try {
            data = load();
            position = 0;
            return 0;
        } catch (IOException e) {
            data = null;
            return -1;
        }
    }

    private byte[] load() throws IOException {
        if (entry == null) {
            return Files.readAllBytes(file.toPath());
        }
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry e = zip.getEntry(entry);
            if (e == null) {
                throw new IOException("no entry " + entry);
            }
            try (InputStream in = zip.getInputStream(e)) {
                return readAll(in);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The whole content, loading it when the stream was not opened; null when unreadable. */
    public synchronized byte[] content() {
        if (data == null && open() != 0) {
            return null;
        }
        return data;
    }

    public synchronized long length() {
        byte[] d = content();
        return d == null ? 0 : d.length;
    }

    public synchronized byte[] read(long n) throws IOException {
        if (data == null) {
            throw new IOException("stream not open");
        }
        int count = (int) Math.max(0, Math.min(n, data.length - position));
        byte[] out = Arrays.copyOfRange(data, position, position + count);
        position += count;
        return out;
    }

    /** Frees the handle; later calls on it (e.g. a second close from finalize) find nothing. */
    public static void close(long handle) {
        Handles.remove(handle);
    }
}

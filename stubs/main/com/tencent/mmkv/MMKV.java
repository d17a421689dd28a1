// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV; the served artifact needs its native library, which a JVM
// cannot load). Each store ID is a properties file <rootDir>/<id>.properties, rewritten on every change, so
// values survive a process restart.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the folder the stores live in (created when missing) and returns it. */
    public static synchronized String initialize(String dir) {
        File root = new File(dir);
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + dir);
        }
        rootDir = root.getAbsolutePath();
        return rootDir;
    }

    /** The store with this ID under the initialize() folder; one instance per file. */
    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, mmapID + ".properties");
        String key = file.getAbsolutePath();
        MMKV kv = instances.get(key);
        if (kv == null) {
            kv = new MMKV(file);
            instances.put(key, kv);
        }
        return kv;
    }

    /** Stores value under key (a null value removes the key) and writes the file; false when the write fails. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    /** The value stored under key, or null. */
    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }
}

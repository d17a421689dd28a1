/*
 * Wraps a DiskLruCache that holds one string value per entry. put writes slot 0 through an editor
 * and then flushes, getAsString reads slot 0 from a snapshot, and close shuts the cache only if it
 * is still open.
 */
package com.beldetec.android.base.cache

import android.content.Context
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * String key/value cache on disk under cacheDir/dirName. Keys are stored by their MD5, since
 * DiskLruCache accepts only [a-z0-9_-] keys.
 */
class DiskLruCacheHelper @Throws(IOException::class) constructor(context: Context, dirName: String) {

    private val cache: DiskLruCache =
        DiskLruCache.open(File(context.cacheDir, dirName), APP_VERSION, 1, MAX_SIZE)

    /**
     * A null value removes the entry.
     */
    fun put(key: String, value: String?) {
        val diskKey = hashKey(key)
        if (value == null) {
            cache.remove(diskKey)
            return
        }
        // edit gives null while the same entry is already being edited; the value is then dropped
        // without notice.
        val editor = cache.edit(diskKey) ?: return
        try {
            editor.set(0, value)
            editor.commit()
        } catch (e: IOException) {
            // Aborting discards the half-written value, so the entry keeps its earlier value.
            editor.abort()
        }
        cache.flush()
    }

    fun getAsString(key: String): String? {
        val snapshot = cache.get(hashKey(key)) ?: return null
        return snapshot.use { it.getString(0) }
    }

    fun close() {
        if (!cache.isClosed) {
            cache.close()
        }
    }

    /**
     * The 16 digest bytes become 32 lowercase hex characters.
     */
    private fun hashKey(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }

    companion object {
        private const val APP_VERSION = 1
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val MAX_SIZE = 10L * 1024 * 1024
    }
}

/*
 * Stores string values as UTF-8 files, one per key, in a subdirectory of the app's files
 * directory. entryFor maps each key to a CacheFile through a small LruCache, creating the
 * directory on the first miss. put and readText both lock on the CacheFile, so a read and a write
 * through the same entry cannot overlap. get turns any read failure into NoSuchElementException.
 */
package app.feed

import android.content.Context
import android.util.LruCache
import app.crypto.StringCipher as ByteStringDecoder
import okio.buffer
import okio.sink
import okio.source
import app.crypto.StringCipher as StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileCacheStore(context: Context) : KeyValueStore {
    /**
     * Holds at most 16 entries; an evicted key gets a fresh CacheFile on its next access, and its
     * file stays on disk.
     */
    val entries = LruCache<String, CacheFile>(16)
    val context = context.applicationContext

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val entry = entryFor(key)
        synchronized(entry) {
            if (!entry.file.exists()) entry.file.createNewFile()
            // The okio sink truncates the file, so each put replaces the whole previous value.
            entry.file.sink().buffer().use { it.writeUtf8(value) }
        }
    }

    override operator fun get(key: String): String {
        try {
            return entryFor(key).readText()
        } catch (e: Exception) {
            // Any failure, including a missing file, becomes NoSuchElementException, and the
            // original cause is dropped.
            throw NoSuchElementException(ByteStringDecoder.decode(byteArrayOf(), 96))
        }
    }

    fun entryFor(key: String): CacheFile {
        // Lookup and insertion share one lock, so concurrent callers with the same key get the
        // same CacheFile.
        synchronized(entries) {
            var entry = entries[key]
            if (entry == null) {
                val root = File(context.filesDir, StringDecoder.decode(byteArrayOf(), 9))
                if (!root.exists()) root.mkdirs()
                entry = CacheFile(root, key)
                entries.put(key, entry)
            }
            return entry
        }
    }

    class CacheFile(val directory: File, val fileName: String) {
        /**
         * The File object is built on first use.
         */
        val file: File by lazy { File(directory, fileName) }

        // Locks on the entry itself, as put() does while writing
        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            if (!file.exists()) throw IOException(StringDecoder.decode(byteArrayOf(), 236) + fileName + "]")
            // A zero-length file returns an empty string without being opened.
            return if (file.length() > 0) {
                val result = file.source().buffer().use { it.readUtf8() }
                if (result.isNotEmpty()) result else ""
            } else ""
        }
    }

}

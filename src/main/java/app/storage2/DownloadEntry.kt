/*
 * Holds mutable metadata for one download entry. Identity depends only on key: equals compares
 * keys, and hashCode hashes the key alone, so the two stay consistent. Two entries with the same
 * key, or both with a null key, are equal whatever their other fields hold. toString joins a label
 * and value for each of the seven fields.
 */
package app.storage2

import android.net.Uri
import java.util.Objects
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class DownloadEntry(var fileName: String? = null, var size: Long = 0L, var timestamp: Long = 0L, var key: String? = null, var mimeType: String? = null, var uri: Uri? = null, var summary: String? = null) {
    /**
     * The exact class must match, so a subclass instance is never equal. Because key is a var,
     * changing it after the entry is put in a hash-based collection breaks lookups.
     */
    override fun equals(obj: Any?): Boolean = this === obj || obj != null && DownloadEntry::class.java == obj.javaClass && key == (obj as DownloadEntry).key

    override fun hashCode(): Int = Objects.hash(key)

    /**
     * The filled builder is passed to ViewHelper.finish with a one-byte array and 25, and finish's
     * result is returned.
     */
    override fun toString(): String = ViewHelper.finish(byteArrayOf(48), 25, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 63)).append(fileName).append(ByteStringDecoder.decode(byteArrayOf(), 87)).append(size).append(ByteStringDecoder.decode(byteArrayOf(), 83)).append(timestamp).append(ByteStringDecoder.decode(byteArrayOf(), 78)).append(key).append(StringCipher.decode(byteArrayOf(), 152)).append(mimeType).append(ByteStringDecoder.decode(byteArrayOf(), 29)).append(uri).append(StringCipher.decode(byteArrayOf(), 93)).append(summary))
}

/*
 * Immutable record for one file entry with its display data, sizes, timestamps, download flag and
 * optional tag. The on-disk size is read live from filePath rather than taken from the stored size
 * field, and the last-modified time is looked up through Logger by path.
 */
package app.data

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.util3.appContext
import java.io.File
import java.util.UUID

// 在 data/ 中
data class FileInfo(
    val path: String,
    val name: String,
    val icon: Drawable,
    val subtitle: String,
    val size: Long,
    val lastModified: Long,
    val createdAt: Long,
    val filePath: String,
    val downloaded: Boolean,
    val tag: String?
) {

    init {
        // Parses a fixed UUID string; throws IllegalArgumentException if it is malformed
        UUID.fromString(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 142))
    }

    /**
     * An empty filePath gives 0 without touching disk; otherwise File.length is used, which is 0
     * when the path does not exist.
     */
    fun getFileSize(): Long {
        return if (TextUtils.isEmpty(filePath)) {
            0
        } else {
            File(filePath).length()
        }
    }

    fun getLastModified(): Long? {
        return Logger.getLastModified(appContext, path)
    }

    override fun toString(): String {
        return "$name\n$icon\n$subtitle\n$size\n$lastModified\n$createdAt\n$filePath$downloaded\n$tag"
    }

}

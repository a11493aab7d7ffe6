/*
 * Turns path strings into File objects, deletes files or whole directory trees, picks a cache
 * directory, and hex-encodes a message digest of a string. Deleting by path goes through toFile,
 * then delete(File), which hands directories to deleteRecursively. That recursion empties a tree
 * depth-first before removing the directory itself. The digest helper falls back to returning its
 * input when the algorithm lookup fails.
 */
package app.storage

import android.content.Context
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {

    fun delete(path: String?): Boolean = delete(path?.let { toFile(path) })
    fun getFileByPath(path: String?): File? = toFile(path)
    /**
     * A null or empty path gives null, so delete("") returns false instead of acting on File("").
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else {
            null
        }
    }

    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A missing path counts as success, while something that exists but is not a regular
            // file returns false untouched.
            !file.exists() || file.isFile && file.delete()
        }
    }

    /**
     * Stops at the first failed child delete and leaves the tree partly emptied. Entries that are
     * neither file nor directory are skipped, so the final delete can still fail.
     */
    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }
        // listFiles returns null on an I/O error, and the code then tries to delete the directory
        // directly.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return directory.delete()
    }

    fun getCacheDirectory(context: Context): File {
        // externalCacheDir is null when external storage is unavailable, so the internal cacheDir
        // is used.
        var file = context.externalCacheDir
        if (file == null) {
            file = context.cacheDir
        }
        return file
    }

    fun cacheDirectory(context: Context): File = getCacheDirectory(context)

    // 计算摘要的十六进制串，失败时返回原串
    fun md5(string: String): String {
        var s = string
        if (s.isEmpty()) {
            return s
        }
        try {
            val md = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(), 101))
            val md5Bytes = md.digest(s.toByteArray())
            val hexValue = StringBuffer()
            for (i in md5Bytes.indices) {
                // Masking turns the signed byte into 0..255: byte -1 gives 255, which becomes
                // "ff", and byte 10 gives "a", which is one character and so gets the prefix
                // below.
                val value = md5Bytes[i].toInt() and 0xff
                var str = Integer.toHexString(value)
                if (str.length == 1) {
                    str = O0o0o.oOoo0oOO(byteArrayOf(), 146) + str
                }
                hexValue.append(str)
            }
            s = hexValue.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // An empty input, or a failed algorithm lookup, returns the original string unchanged.
        return s
    }

}

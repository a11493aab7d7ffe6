/*
 * Reads and writes whole text files by path, and both methods return null or false instead of
 * throwing. readFileText rejects an empty path, then checks the plain file, then
 * FileUtils.toFile's mapping of it, and on API 29 and up probes the path as a content URI through
 * the application's content resolver. writeFileText creates missing parent directories and the
 * file, then truncates and writes it. Both pass the path to AppFolderName.info on entry.
 */
package app.storage

import android.net.Uri
import android.os.Build
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileIo {

    init {
        TextDecoder.decode(byteArrayOf(), 176)
    }

    /**
     * Read the contents of a text file as string. Returns `null` if the file does not exist or
     * an error occurs while reading.
     */
    @JvmStatic
    fun readFileText(filePath: String): String? {
        AppFolderName.info(
            StringDecoder.decode(byteArrayOf(), 9),
            TextDecoder.decode(byteArrayOf(), 173) + filePath,
        )
        if (filePath.isEmpty()) {
            AppFolderName.debug(
                StringDecoder.decode(byteArrayOf(), 118),
                TextDecoder.decode(byteArrayOf(), 202),
            )
            return null
        }
        val file = File(filePath)


        val mContext = AppContext.context
        // Existence is decided in order: the plain file, then the file FileUtils maps the absolute
        // path to, then a content-resolver probe; a null mapping stops the search with false.
        val fileExists = if (file.exists()) {
            true
        } else {
            val contentPath = file.absolutePath
            val contentFile = FileUtils.toFile(contentPath)

            when {
                contentFile == null -> {
                    false
                }

                contentFile.exists() -> {
                    true
                }

                // The probe runs only on SDK 29 or newer, so older devices treat an unmapped,
                // missing file as absent.
                Build.VERSION.SDK_INT >= 29 -> {
                    // Path may be a content URI; check it through the content resolver.
                    val afd = try {
                        val uri = Uri.parse(contentPath)
                        mContext.contentResolver.openAssetFileDescriptor(
                            uri,
                            StringDecoder.decode(byteArrayOf(), 78),
                        )
                    } catch (e: FileNotFoundException) {
                        null
                    }

                    if (afd != null) {
                        try {
                            // The descriptor only proves that the URI resolves, so it is closed at
                            // once; a failing close still counts as found.
                            afd.close()
                        } catch (_: IOException) {

                        }
                        true
                    } else {
                        false
                    }
                }

                else -> {
                    false
                }
            }
        }

        if (!fileExists) {
            AppFolderName.debug(
                TextDecoder.decode(byteArrayOf(), 20),
                StringDecoder.decode(byteArrayOf(), 193),
            )
            return null
        }


        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            // The buffer is sized from available(), and one read call is made into it.
            val length = fis.available()
            val buffer = ByteArray(length)
            fis.read(buffer)
            return String(buffer, Charset.forName(TextDecoder.decode(byteArrayOf(), 155)))
        } catch (e: Exception) {
            // Any exception while opening or reading is printed, and the method falls through to
            // return null.
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Write the given [content] to [filePath]. Creates necessary directories when missing.
     * Returns `true` when the write succeeds.
     */
    @JvmStatic
    fun writeFileText(filePath: String, content: String): Boolean {
        AppFolderName.info(
            StringDecoder.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 237) + filePath,
        )
        if (filePath.isEmpty()) {
            AppFolderName.debug(
                StringDecoder.decode(byteArrayOf(), 13),
                StringDecoder.decode(byteArrayOf(), 225),
            )
            return false
        }
        val file = File(filePath)
        if (!file.exists()) {
            // Failures of mkdirs and createNewFile are ignored; FileOutputStream below either
            // creates the file itself or throws, which leads to false.
            file.parentFile?.mkdirs()
            runCatching { file.createNewFile() }
        }
        var fos: FileOutputStream? = null
        try {
            // Passing false truncates existing content instead of appending to it.
            fos = FileOutputStream(file, false)
            // toByteArray() without a charset encodes the content as UTF-8.
            fos.write(content.toByteArray())
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally releases the stream on the success path and the exception
                // path alike.
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}

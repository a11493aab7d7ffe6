/*
 * Turns bitmaps into JPEG data, either as a Base64 string or as a picture saved to shared storage.
 * Saving first builds a file name and a folder under external storage. It then switches to the
 * main dispatcher and writes the JPEG one of two ways: before Android 10 it writes straight to a
 * file and broadcasts an intent, and from Android 10 on it goes through a MediaStore insert and an
 * output stream. Constant strings come from StringCipher, which is imported under three names that
 * all refer to the same class.
 */
package app.camera.store

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.crypto.StringCipher as CipherStrings
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.util.RomChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Stateless singleton; its init block runs once, on first access to any member.
 */
object ImageUtils {

    init {
        StringCipher.decrypt(byteArrayOf(), 31)
    }

    /**
     * Compresses at full JPEG quality into memory and returns the bytes as Base64 with default
     * flags. A null bitmap skips compression, so zero bytes are encoded and the result is empty.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        val result = ByteArrayOutputStream().use { baos ->
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG, 100, baos
            )
            baos.flush()
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
        return result
    }

    /** The picture saved to the gallery, under the name the result page's save button calls. */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    /**
     * Returns true once the JPEG has been written, and false only when the MediaStore insert
     * yields no Uri; exceptions from the file or stream calls reach the caller.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {

        // The name includes the current time in milliseconds, so saves made at different moments
        // get different names.
        val fileName = CipherStrings.appendSuffix(
            byteArrayOf(), 4,
            StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(System.currentTimeMillis())
        )

        // ROMs flagged by RomChecker get a folder under Pictures; all others get a path that
        // starts with DCIM.
        val relativePath = if (RomChecker.isSpecialRom()) {
            CipherStrings.appendSegment(
                byteArrayOf(), 7,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            // use an existing subfolder of DCIM when one is found, else DCIM itself
            Environment.DIRECTORY_DCIM + File.separator + Environment.DIRECTORY_DCIM.let {
                val baseDir = Environment.getExternalStorageDirectory()
                val targetDir = File(baseDir.absolutePath, Environment.DIRECTORY_DCIM)

                // The two candidate subfolders are checked in order and the first that exists
                // wins. If neither exists, or DCIM itself is missing, the result is DCIM/DCIM,
                // because DCIM is both the prefix and the fallback.
                if (targetDir.exists()) {
                    if (File(targetDir, StringCipher.decrypt(byteArrayOf(), 142)).exists()) {
                        StringCipher.decrypt(byteArrayOf(), 146)
                    } else if (File(targetDir, ByteStringDecoder.decode(byteArrayOf(), 86)).exists()) {
                        ByteStringDecoder.decode(byteArrayOf(), 196)
                    } else {
                        Environment.DIRECTORY_DCIM
                    }
                } else {
                    Environment.DIRECTORY_DCIM
                }
            }
        }

        // On Android 10 and later the MediaStore branch takes only fileName from what is built
        // here; file is used for logging and by the older branch.
        val externalDir = Environment.getExternalStorageDirectory()
        val fullDir = File(externalDir.absolutePath, relativePath)
        if (!fullDir.exists()) {
            fullDir.mkdirs() // 保证路径存在
        }

        val file = File(fullDir, fileName)
        Logger.getInstance().d(ByteStringDecoder.decode(byteArrayOf(), 97) + file)

        var saved = false
        // saved is assigned inside this block and read after it returns.
        withContext(Dispatchers.Main) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Android 10 以下
                Logger.getInstance().d(ByteStringDecoder.decode(byteArrayOf(), 54) + file)
                @Suppress("DEPRECATION")
                val fos = FileOutputStream(file)
                fos.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                // The intent carries the new file's Uri, sent only after the stream has been
                // closed by use.
                context.sendBroadcast(Intent(StringCipher.decrypt(byteArrayOf(), 179), Uri.fromFile(file)))
                saved = true
            } else {
                // Android 10+
                val contentValues = ContentValues().apply {
                    // The column names and values come from StringCipher calls; the row is
                    // inserted before any bytes are written, so its Uri becomes the stream target.
                    put(ByteStringDecoder.decode(byteArrayOf(), 213), StringCipher.decrypt(byteArrayOf(), 32))
                    put(ByteStringDecoder.decode(byteArrayOf(), 216), fileName)
                    put(ByteStringDecoder.decode(byteArrayOf(), 9), StringCipher.decrypt(byteArrayOf(), 200))
                    put(StringCipher.decrypt(byteArrayOf(), 190), ByteStringDecoder.decode(byteArrayOf(), 41))
                    put(StringCipher.decrypt(byteArrayOf(), 86), ByteStringDecoder.decode(byteArrayOf(), 36))
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // A null Uri means no row was created, so nothing is written.
                if (uri == null) {
                    saved = false
                } else {
                    // use closes the stream after compression, at the same full quality as the
                    // older branch.
                    context.contentResolver.openOutputStream(uri).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    saved = true
                }

            }
        }
        return saved
    }

}

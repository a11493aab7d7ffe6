/*
 * Moves one gallery item into a cache copy, then removes it from MediaStore and records or cleans
 * up according to the result. run reads a MediaFile from the task holder and picks a destination
 * directory: an app folder under external storage when the state and permission checks pass, else
 * the context cache dir, else a built path. It copies the file's bytes there and, only if the copy
 * finished, calls removeMedia. removeMedia deletes through the content resolver and reports a
 * RemoveStatus to a lambda, which makes run insert an ItemEntity for the copy or delete the source
 * path from disk, then forward the status to the callback field.
 */
package app.gallery.remove

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.logging.AdEventLogger
import app.db.entity.ItemEntity
import app.gallery.media.MediaIndexer
import app.gallery.media.VideoMediaStore
import app.gallery.task.Task
import app.gallery.viewmodel.MediaRepository
import app.util3.getAppContext
import app.web.model.MediaFile
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import oOOo0.oO000o0o.O0o0o.oOoo0oOO as StringCipher
import oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o as ByteStringDecoderFn
import oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo as cipherToString
import oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o000O0Oo as cipherJoin

/**
 * context is used for the content resolver and, when it is an Activity, to launch the system
 * permission prompt; callback may be null, and then statuses are dropped silently.
 */
class MediaRemover(var source: Task.TaskHolder, var context: Context, var callback: ((GalleryConstants.RemoveStatus) -> Unit)?) :
    Task {

    companion object {
        init {
            StringCipher(byteArrayOf(), 6)
        }
    }

    override fun run(): Boolean {
        Log.d(ByteStringDecoderFn(byteArrayOf(), 2), StringCipher(byteArrayOf(), 116))
        // A holder value that is not a MediaFile, or one with no url, ends the task as finished
        // with nothing copied or removed.
        val media = source.value as? MediaFile ?: return true
        val url = media.url ?: return true

        val appContext = getAppContext()
        var copied = false
        // A NullPointerException from the storage query becomes an empty state string rather than
        // aborting the task.
        val externalStorageState = try {
            Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            ""
        }
        // Yields the move directory under dataDir/packageName/..., or null when either check fails
        // or a directory cannot be created, which sends the code to the fallbacks below.
        val externalCacheDir: File? = run {
            if (ByteStringDecoderFn(byteArrayOf(), 84) == externalStorageState &&
                appContext.checkCallingOrSelfPermission(StringCipher(byteArrayOf(), 156)) == PackageManager.PERMISSION_GRANTED
            ) {
                val dataDir = File(
                    File(Environment.getExternalStorageDirectory(), ByteStringDecoderFn(byteArrayOf(), 107)),
                    ByteStringDecoderFn(byteArrayOf(), 248)
                )
                val appCacheDir = File(File(dataDir, appContext.packageName), StringCipher(byteArrayOf(), 134))
                // The extra empty file is only created when appCacheDir is made fresh; an
                // IOException there is logged and does not stop the move.
                if (!appCacheDir.exists()) {
                    if (!appCacheDir.mkdirs()) {
                        Log.d(ByteStringDecoderFn(byteArrayOf(), 54), ByteStringDecoderFn(byteArrayOf(), 163))
                        return@run null
                    }
                    try {
                        File(appCacheDir, StringCipher(byteArrayOf(), 60)).createNewFile()
                    } catch (e: IOException) {
                        Log.d(StringCipher(byteArrayOf(), 95), StringCipher(byteArrayOf(), 87))
                    }
                }
                // An existing moveDir is reused; null is returned only when it is missing and
                // mkdirs fails.
                val moveDir = File(appCacheDir, ByteStringDecoderFn(byteArrayOf(), 137))
                if (!moveDir.exists() && !moveDir.mkdirs()) {
                    Log.d(StringCipher(byteArrayOf(), 15), ByteStringDecoderFn(byteArrayOf(), 84))
                    null
                } else {
                    moveDir
                }
            } else {
                null
            }
        }
        // Tried in order: external move dir, appContext.cacheDir, then a path built from a prefix
        // plus the package name, which is logged and not created here.
        val cacheDir = externalCacheDir ?: appContext.cacheDir ?: run {
            val fallbackPath = cipherToString(
                byteArrayOf(),
                69,
                StringBuilder().append(StringCipher(byteArrayOf(), 142)).append(appContext.packageName)
            )
            Log.d(StringCipher(byteArrayOf(), 97), String.format(ByteStringDecoderFn(byteArrayOf(), 90), fallbackPath))
            File(fallbackPath)
        }

        val absolutePath = cacheDir.absolutePath
        val separator = ByteStringDecoderFn(byteArrayOf(), 150)
        // Takes the text after the last '/' or '\\'; for "/sdcard/DCIM/a.jpg" the max index is 12,
        // so the name is "a.jpg". With neither separator, max is -1 and the whole url is kept.
        val fileName = url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf('\\')) + 1)
        val moveFile = absolutePath + separator + fileName
        Log.d(StringCipher(byteArrayOf(), 62), StringCipher(byteArrayOf(), 7) + moveFile)

        // Copy the media file into the cache directory before removing it
        val sourcePath = media.url!!
        try {
            val sourceFile = File(sourcePath)
            // Only an existing, readable regular file is copied; otherwise copied stays false and
            // nothing below runs, so the source is never removed without a copy.
            if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                val input = FileInputStream(sourcePath)
                val output = FileOutputStream(moveFile)
                // Streams 1024 bytes at a time until read returns -1, writing only the count
                // actually read so the last partial chunk is not padded.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (-1 == read) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                input.close()
                output.flush()
                output.close()
                // Set only after every write and close succeeded; any exception on the way is
                // logged and leaves it false.
                copied = true
            }
        } catch (e: Exception) {
            Log.d(ByteStringDecoderFn(byteArrayOf(), 119), ByteStringDecoderFn(byteArrayOf(), 128) + e.message)
        }
        Log.d(StringCipher(byteArrayOf(), 189), ByteStringDecoderFn(byteArrayOf(), 166) + copied)

        if (copied) {
            removeMedia(media) { status ->
                when (status.ordinal) {
                    0 -> {
                        val type = if (media.isVideo) {
                            ByteStringDecoderFn(byteArrayOf(), 157)
                        } else if (media.isImage()) {
                            ByteStringDecoderFn(byteArrayOf(), 185)
                        } else {
                            null
                        }
                        // The entity stores the copy's path moveFile, not the original url;
                        // media.id!! throws if the id is null.
                        val dao = GalleryDataBase.database.value.galleryDao()
                        MediaRepository(dao).insert(
                            ItemEntity(media.id!!, moveFile, media.duration, type, System.currentTimeMillis())
                        )
                        callback?.invoke(status)
                    }
                    // Here the callback fires before the on-disk cleanup, so listeners run while
                    // the source path may still exist.
                    1 -> {
                        callback?.invoke(status)
                        val path = media.url
                        if (path != null) {
                            val file = File(path)
                            // A regular file gets a single delete; anything else, such as a
                            // directory, is removed recursively, and a false result is only
                            // logged.
                            if (file.isFile) {
                                try {
                                    file.delete()
                                } catch (e: Exception) {
                                    AdEventLogger.log("FileUtils deleteFile failed,file=$path")
                                }
                            } else {
                                if (!file.deleteRecursively()) {
                                    AdEventLogger.log("FileUtils deleteFile-dir failed,file=$path")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Always reports success to the task runner; whether the item was moved is known only from
        // the callback.
        return true
    }

    /**
     * Deletes the MediaStore row for media.id from the video or image collection. When url is null
     * or empty neither branch runs and the callback is never called.
     */
    fun removeMedia(media: MediaFile, callback: (GalleryConstants.RemoveStatus) -> Unit) {
        if (media.isVideo) {
            val videoMediaStore = VideoMediaStore()

            media.url.takeIf { it.isNullOrEmpty().not() }?.let {
                val contentResolver = context.applicationContext.contentResolver
                // The row is found by media.id appended to the collection URI, not by path, and
                // id!! throws if it is null.
                val videoFileToDelete = ContentUris.withAppendedId(videoMediaStore.videoContentUri, media.id!!)
                try {
                    contentResolver.delete(videoFileToDelete, null, null)
                    Log.d(StringCipher(byteArrayOf(), 213), ByteStringDecoderFn(byteArrayOf(), 72) + media.url)
                } catch (e: Exception) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Only on Android Q and later with an Activity context is the user asked
                        // for consent; request code 100 and the bundle carrying the url reach the
                        // Activity's result handling.
                        if (e is RecoverableSecurityException && context is Activity) {
                            val bundle = Bundle().apply {
                                putString(ByteStringDecoderFn(byteArrayOf(), 253), media.url)
                            }

                            (context as Activity).startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                bundle
                            )
                            // In the video branch any other exception reaches the return below
                            // with no callback at all.
                            callback(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }
                    cipherJoin(StringBuilder().append(StringCipher(byteArrayOf(), 196)), media.url, StringCipher(byteArrayOf(), 98))
                    return
                }

                callback(GalleryConstants.RemoveStatus.REMOVED)
            }
        } else {
            val mediaIndexer = MediaIndexer()

            media.url.takeIf { it.isNullOrEmpty().not() }?.let {
                val contentResolver = context.contentResolver
                val fileToDelete = ContentUris.withAppendedId(mediaIndexer.imageUri, media.id!!)

                try {
                    contentResolver.delete(fileToDelete, null, null)
                    Log.d(ByteStringDecoderFn(byteArrayOf(), 5), ByteStringDecoderFn(byteArrayOf(), 65) + media.url)
                } catch (e: Exception) {
                    // For images, a RecoverableSecurityException with a non-Activity context
                    // reports nothing, while any other exception still reports REMOVED.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                        if (context is Activity) {
                            (context as Activity).startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                            callback(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    } else {
                        callback(GalleryConstants.RemoveStatus.REMOVED)
                    }

                    cipherJoin(StringBuilder().append(StringCipher(byteArrayOf(), 32)), media.url, StringCipher(byteArrayOf(), 172))
                    return
                }


                // Reached only when delete returned without throwing; its deleted-row count is not
                // checked.
                callback(GalleryConstants.RemoveStatus.REMOVED)
            }
        }
    }
}

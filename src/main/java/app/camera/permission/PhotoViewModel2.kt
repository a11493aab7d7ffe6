/*
 * Queries external media store images through the content resolver and keeps only rows whose file
 * exists, whose path is non-empty and whose size is at least 1000. The surviving paths are wrapped
 * as PhotoItem objects. loadImages publishes the result through imagesData and keeps
 * imagesObserver, which onCleared unregisters. The query's column names, selection, sort order and
 * log texts all come from StringDecoder.decode calls.
 */
package app.camera.permission

import android.annotation.SuppressLint
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import app.logging.AdEventLogger
import app.base.core.arch.mvvm.viewmodel.base.BaseViewModel
import app.camera.module.util.log.AppLogger
import app.crypto.StringCipher as StringDecoder
import photo.adapter.PhotoItem
import app.crypto.StringCipher
import core.observable.ObservableData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoViewModel2 : BaseViewModel() {
    /**
     * Holds the latest list published by loadImages.
     */
    val imagesData = ObservableData<List<PhotoItem>>()
    /**
     * Set once by loadImages and released in onCleared, so the observer stays registered only
     * while the view model exists.
     */
    var imagesObserver: ContentObserver? = null

    /**
     * Builds the string "day.month.year" (for example "22.10.2008"), parses it with a decoded
     * pattern and converts the parsed millisecond value through TimeUnit.MICROSECONDS. A null
     * parse result gives 0.
     */
    private fun toEpochSeconds(day: Int, month: Int, year: Int): Long {
        return TimeUnit.MICROSECONDS.toSeconds(
            SimpleDateFormat(
                StringDecoder.decode(
                    byteArrayOf(),
                    190
                )
            ).parse("$day.$month.$year")?.time ?: 0
        )
    }

    override fun onCleared() {
        // Unregistering only when the observer was created keeps the resolver from holding a
        // callback into a cleared view model.
        imagesObserver?.let { app().contentResolver.unregisterContentObserver(it) }
    }

    @SuppressLint("InlineApi", "Recycle")
    suspend fun queryImages(): MutableList<PhotoItem> {
        val photoList = mutableListOf<PhotoItem>()
        // The cursor is read on the IO dispatcher, while photoList is filled here and returned
        // after the context switch ends.
        withContext(Dispatchers.IO) {
            val projection =
                arrayOf<String>()

            val selection =
                StringDecoder.decode(byteArrayOf(), 138)

            // The first argument is the numeric result of toEpochSeconds as text, and it fills the
            // first placeholder of the decoded selection.
            val selectionArgs =
                arrayOf(
                    "${toEpochSeconds(22, 10, 2008)}",
                    StringCipher.decode(byteArrayOf(), 32)
                )

            val sortOrder =
                StringDecoder.decode(byteArrayOf(), 176)

            // A null cursor skips the block, and the method then returns an empty list; use closes
            // the cursor even if a column lookup throws.
            app().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 189))
                // getColumnIndexOrThrow throws when the decoded name is absent from the result,
                // which aborts the whole query.
                val dateColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 245))
                val nameColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 154))
                val pathColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 214))
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(StringCipher.decode(byteArrayOf(), 173))

                AdEventLogger.log(
                    StringDecoder.decode(
                        byteArrayOf(),
                        93
                    ) + cursor.count + StringCipher.decode(byteArrayOf(), 125)
                )
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The stored value is in seconds, so 1600000000 becomes 1600000000000 ms for
                    // Date.
                    val dateInMs = TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn))
                    val date = Date(dateInMs)
                    val name = cursor.getString(nameColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val size = cursor.getString(sizeColumn)
                    AppLogger.getInstance().log(
                        StringCipher.decode(
                            byteArrayOf(),
                            168
                        ) + size
                    )
                    // skip images with unknown or tiny size
                    if (size.isNullOrEmpty() || size.toLong() < 1_000) {
                        continue
                    }

                    val path = cursor.getString(pathColumn)
                    // Rows with no path are skipped before a File is built from them.
                    if (path.isNullOrEmpty()) {
                        continue
                    }
                    AppLogger.getInstance().log(
                        StringDecoder.decode(
                            byteArrayOf(),
                            30
                        ) + path
                    )
                    val file = File(path)
                    // The media store can list entries whose file is gone, and only paths that
                    // exist on disk are added.
                    if (!file.exists()) {
                        continue
                    }

                    photoList.add(PhotoItem(path))
                }

            }
        }
        // Logs the count kept after filtering, which can be lower than the cursor count logged
        // earlier.
        AdEventLogger.log(
            StringCipher.decode(byteArrayOf(), 125) + photoList.size + StringCipher.decode(byteArrayOf(), 32)
        )
        return photoList
    }

}

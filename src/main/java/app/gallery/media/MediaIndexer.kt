package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.storage.FileHelper
import app.web.model.MediaFile
import java.io.File

/** The images of the media store: where they are, which columns a query reads, one row as a MediaFile, adding a file. */
class MediaIndexer {
    val imageUri: Uri get() = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    fun getProjection(): Array<String> = arrayOf(
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )

    fun readImage(context: Context, cursor: Cursor): MediaFile? {
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: return null
        val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
        // The gallery's lists read an image's byte count from its duration slot (they filter on it).
        return MediaFile(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)),
            title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)),
            url = path, size = size, duration = size, filePath = path,
            mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)),
            album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
        )
    }

    /** Copies the image into the camera folder and adds it to the media store. */
    fun insertImage(context: Context, path: String): Uri? {
        val file = File(FileHelper.getDcimPath(), FileHelper.getFileName(path))
        FileHelper.copyFile(path, file.absolutePath)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.SIZE, file.length())
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        }
        return context.contentResolver.insert(imageUri, values)
    }
}

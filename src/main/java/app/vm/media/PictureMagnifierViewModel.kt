package app.vm.media

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.web.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The magnifier's pictures: the media store's files of one album, a page at a time. */
class PictureMagnifierViewModel : ViewModel() {
    val mediaRepository = MediaRepository()
}

class MediaRepository {
    /** The pages read so far, the last one appended. */
    val media = MutableLiveData<List<MediaFile>>(emptyList())

    /** Reads page [page] (from 0) of [pageSize] files of the album [subjectId] whose type starts with [type], newest first. */
    suspend fun queryMedia(context: Context, subjectId: String, page: Int, pageSize: Int, type: String): List<MediaFile> =
        withContext(Dispatchers.IO) {
            val files = ArrayList<MediaFile>()
            val uri = MediaStore.Files.getContentUri("external")
            val columns = arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_ADDED
            )
            val selection = "bucket_id=? AND ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
            context.contentResolver.query(
                uri, columns, selection, arrayOf(subjectId, "$type%"),
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                if (!cursor.moveToPosition(page * pageSize - 1) && page > 0) return@use
                while (files.size < pageSize && cursor.moveToNext()) {
                    val path = cursor.getString(2) ?: continue
                    files.add(MediaFile(id = cursor.getLong(0), title = cursor.getString(1), url = path, size = cursor.getLong(3),
                        filePath = path, mimeType = cursor.getString(4)))
                }
            }
            media.postValue(if (page == 0) files else (media.value ?: emptyList()) + files)
            files
        }
}

package com.app.gallery.file

import android.content.Context
import android.provider.MediaStore
import app.storage.FileUtils
import java.io.File

/** Deletes one file for good and drops its row from the media store. */
class FileRemover {
    fun delete(context: Context, path: String): Boolean {
        val deleted = FileUtils.delete(path)
        if (deleted) {
            runCatching {
                context.contentResolver.delete(
                    MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", arrayOf(path)
                )
            }
        }
        return deleted
    }
}

/** Deletes a folder with all it holds. */
class FolderRemover {
    fun delete(context: Context, path: String): Boolean = FileUtils.deleteRecursively(File(path))
}

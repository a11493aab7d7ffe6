package app.storage

import android.os.Environment
import java.io.File

/** Paths and copies for files put into the media store. */
object FileHelper {
    /** The camera folder of the shared storage. */
    fun getDcimPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    /** The last part of a path (after the last '/' or '\'). */
    fun getFileName(path: String): String = path.substring(maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)

    /** Copies a file, making the target's folder; false if the source can't be read. */
    fun copyFile(from: String, to: String): Boolean {
        val source = File(from)
        if (!source.isFile) return false
        return try {
            File(to).parentFile?.mkdirs()
            source.copyTo(File(to), overwrite = true)
            true
        } catch (e: java.io.IOException) {
            false
        }
    }
}

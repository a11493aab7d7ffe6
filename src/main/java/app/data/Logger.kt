package app.data

import android.content.Context
import java.io.File

/** File facts that FileInfo reads. */
object Logger {

    /** The last-modified time of the file at [path], or null if there is no such file. */
    fun getLastModified(context: Context, path: String): Long? {
        val file = File(path)
        return if (file.exists()) file.lastModified() else null
    }
}

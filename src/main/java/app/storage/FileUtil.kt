package app.storage

import android.os.Environment
import java.io.File

/** Paths and sizes on the device's storage. */
object FileUtil {
    /** The shared external storage's path, or "" when it is not mounted. */
    @JvmStatic
    fun getExternalStorageDirPath(): String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else ""

    /** The folder that the app's own folders go under: the external storage. */
    @JvmStatic
    fun getAppFolderPath(): String = getExternalStorageDirPath()

    /** The size of all files below [folder]. */
    @JvmStatic
    fun getFolderSize(folder: File): Long = folder.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** A package's own folder below the external storage (Android/data/<package>). */
    @JvmStatic
    fun buildFolderPath(packageName: String): String = "Android/data/$packageName"

    /** Deletes the file or folder at [path]. */
    @JvmStatic
    fun delete(path: String?): Boolean = FileUtils.delete(path)
}

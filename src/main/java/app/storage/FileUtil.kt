package app.storage

import android.os.Environment
import java.io.File

/** Paths and sizes on the device's storage. */
object FileUtil {
    /** The shared external storage's path, or "" when it is not mounted. */
    @JvmStatic
    fun getExternalStorageDirPath(): String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else ""

    /** The external storage's path, as the scan tasks name it. */
    @JvmStatic
    fun getExternalStoragePath(): String = getExternalStorageDirPath()

    /** The folder that the app's own folders go under: the external storage. */
    @JvmStatic
    fun getAppFolderPath(): String = getExternalStorageDirPath()

    /** The size of all files below [folder]. */
    @JvmStatic
    fun getFolderSize(folder: File): Long = folder.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /** A package's own folder below the external storage (Android/data/<package>). */
    @JvmStatic
    fun buildFolderPath(packageName: String): String = "Android/data/$packageName"

    /** The same folder, as the app grouping asks for it. */
    @JvmStatic
    fun getDirectoryPath(packageName: String): String = buildFolderPath(packageName)

    /** Deletes the file or folder at [path]. */
    @JvmStatic
    fun delete(path: String?): Boolean = FileUtils.delete(path)

    // A file's kind by its name's extension
    private fun extensionIn(name: String?, vararg extensions: String) =
        name != null && File(name).extension.lowercase() in extensions

    @JvmStatic
    fun isPdfFile(name: String?) = extensionIn(name, "pdf")

    @JvmStatic
    fun isImageFile(name: String?) = extensionIn(name, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

    @JvmStatic
    fun isVideoFile(name: String?) = extensionIn(name, "mp4", "3gp", "mkv", "avi", "mov", "wmv", "flv", "webm")

    @JvmStatic
    fun isArchiveFile(name: String?) = extensionIn(name, "zip", "rar", "7z", "tar", "gz")

    @JvmStatic
    fun isApkFile(name: String?) = extensionIn(name, "apk")
}

package app.core.base.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an apk file's application info (its label and icon load from the file). */
object AppInstallChecker {
    /** The application info of the apk at [apkPath], or null where it is no readable apk. */
    @JvmStatic
    fun getApplicationInfo(context: Context, apkPath: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0)?.applicationInfo ?: return null
        info.sourceDir = apkPath
        info.publicSourceDir = apkPath
        return info
    }
}

/** The apk scan's name for the size formatter. */
typealias FileSizeFormatter = app.toolkit.common.util.text.format.FileSizeFormatter

/*
 * Finds files under external storage whose names end with a given suffix and turns each into a
 * ShortcutItem. listExternalApps walks the tree from the storage root, but only when the storage
 * state is mounted, using collectFiles with an ExtensionFilter. For each match it reports the path
 * to ErrorTracker and looks up application info for that path to fill the label, icon and package
 * name. delete does nothing.
 */
package app.storage.scan2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.core.base.common.util.file.AppInstallChecker
import app.core.base.common.util.file.FileSizeFormatter
import app.process.ErrorTracker
import app.shortcut.db.ShortcutItem
import app.crypto.StringCipher
import java.io.File
import java.io.FileFilter

object AppFileScanner {

    val instance: AppFileScanner get() = this

    init {
        StringCipher.StringDecoder.decode(byteArrayOf(), 108)
    }

    fun listExternalApps(): List<ShortcutItem> {
        val files = ArrayList<File>()
        val rootPath1: String = if (Environment.getExternalStorageState() == "mounted") {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }

        collectFiles(files, File(rootPath1), ExtensionFilter(StringCipher.StringDecoder.decode(byteArrayOf(), 234)))

        // When no application info is found for a path, the label and package name become empty
        // strings and the icon is null; the size, its formatted text and the modify time come from
        // the file itself.
        return files.map { scan_file ->
            ErrorTracker.trackError(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 231), ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 47) + scan_file.path)
            val edt = scan_file.path
            val labelContext = AppComponentHolder.baseAppComponent.context
            val labelInfo = AppInstallChecker.getApplicationInfo(labelContext, edt)
            val pkg_label = if (labelInfo != null) labelContext.packageManager.getApplicationLabel(labelInfo).toString() else ""
            val iconContext = AppComponentHolder.baseAppComponent.context
            val iconInfo = AppInstallChecker.getApplicationInfo(iconContext, edt)
            val icon_drawable: Drawable? = if (iconInfo != null) iconContext.packageManager.getApplicationIcon(iconInfo) else null
            val nameContext = AppComponentHolder.baseAppComponent.context
            val nameInfo = AppInstallChecker.getApplicationInfo(nameContext, edt)
            val pkg_name = if (nameInfo != null) nameInfo.packageName ?: "" else ""
            ShortcutItem(label = pkg_label, packageName = pkg_name, filePath = edt, lastModifyTime = scan_file.lastModified(), pkgIcon = icon_drawable, itemSize = scan_file.length(), itemDesc = FileSizeFormatter.formatSize(scan_file.length()))
        }
    }

    /**
     * Walks depth-first: a file target is added as is, even one the filter would reject, while a
     * directory is expanded through the filter. An unreadable directory gives null from listFiles
     * and is skipped.
     */
    fun collectFiles(collector: MutableList<File>, target: File?, filter: FileFilter) {
        if (target == null || !target.exists()) return
        if (target.isFile) {
            collector.add(target)
            return
        }
        val list = target.listFiles(filter)
        list?.forEach { child -> collectFiles(collector, child, filter) }
    }

    fun delete(context: Context, filePath: String) {
        // No deletion is performed here.
    }

    class ExtensionFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            if (file == null) return false
            // Directories always pass so that recursion reaches files in subfolders. Files are
            // matched on the suffix ignoring case, so a suffix of ".txt" accepts NOTES.TXT.
            if (file.isDirectory) return true
            return file.name.endsWith(suffix, true)
        }
    }
}

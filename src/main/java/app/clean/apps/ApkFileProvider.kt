/*
 * Finds files through a MediaStore Files query, turns each row into a Tile for a cleaner list, and
 * deletes those files on request. load reads the package, path and size columns of each row and
 * passes them to buildItem. buildItem parses the file as a package archive, checks whether that
 * package is installed and enabled, and wraps the path and size in one Track inside the Tile. Only
 * non-null Tiles reach the notifier, and delete later removes the paths kept in each Track's genre
 * field.
 */
package app.clean.apps

import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.download.model.Tile
import app.download.model.Track
import app.scan.base.ScanProvider
import app.storage.FileUtil
import app.di.mmkv.AppComponentHolder
import app.common.base.core.util.file.FileDeleter
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import java.util.ArrayList

class ApkFileProvider : ScanProvider() {
    /**
     * Returns null when the size is zero or negative, when the path is not an existing regular
     * file, or when the archive cannot be parsed. A size of 0 returns before any file access.
     */
    fun buildItem(pkg: String, fileSize: Long, absolutePath: String): Tile? {
        if (fileSize <= 0L) {
            Log.d(StringCipher.StringDecoder.decode(byteArrayOf(), 178).toString(), StringCipher.StringDecoder.decode(byteArrayOf(), 83).toString())
            return null
        }
        val context = AppComponentHolder.baseAppComponent.context()
        val fileFromPath = FileDeleter.getFileByPath(absolutePath)
        // The exists and isFile checks keep getPackageArchiveInfo from running on missing paths or
        // directories, and any exception from parsing also gives null.
        val mApkInfo = if ((fileFromPath != null && fileFromPath.exists()) && fileFromPath.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(absolutePath, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        if (mApkInfo == null) {
            Log.d(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 99), ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 32))
            return null
        }

        val enabledContext = AppComponentHolder.baseAppComponent.context()
        val enabledPackageName = mApkInfo.packageName
        var enabled = false
        // getApplicationInfo throws when the package is not installed, and the empty catch leaves
        // enabled false. An archive whose app is not installed therefore gets the same label as a
        // disabled installed app.
        try {
            enabled = enabledContext.packageManager.getApplicationInfo(enabledPackageName, 0).enabled
        } catch (e: Exception) {
        }

        // Builds "v" + versionName + " " followed by one of two strings chosen by enabled, so
        // versionName "1.2" gives "v1.2 " and then the suffix. A null versionName is concatenated
        // as "null".
        val versionName = mApkInfo.let { "v" + it.versionName + " " } +
                enabled.let {
            if (it) StringCipher.StringDecoder.decode(byteArrayOf(), 157) else StringCipher.StringDecoder.decode(byteArrayOf(), 58) }

        val tracks = ArrayList<Track>()
        // The single Track stores the absolute path in genre, which delete reads to remove the
        // file. contentType 6 and isSelected false are fixed for every entry.
        tracks.add(
            Track(
                genre = absolutePath,
                contentType = 6,
                subTitle = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 101),

                size = fileSize,
                isSelected = false,
                description = versionName
            )
        )

        val packageName = mApkInfo.packageName
        val iconContext = AppComponentHolder.baseAppComponent.context()
        var icon: Drawable? = null
        // Only NameNotFoundException is caught here, leaving icon null. Any other exception leaves
        // buildItem, lands in load's catch and ends the whole scan loop.
        try {
            icon = mApkInfo.applicationInfo.loadIcon(iconContext.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return Tile(
            5,
            pkg,
            packageName,
            icon,
            size = fileSize,
            tracks = tracks
        )
    }

    /**
     * Returns false only when the query gives a null cursor. Any exception, including a missing
     * column, is printed and the method still returns true, so true does not mean every row was
     * delivered.
     */
    override fun load(notifier: Consumer<Tile>): Boolean {
        var cur: Cursor? = null
        try {
            val uri = MediaStore.Files.getContentUri(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 99))
            // The empty projection and selectionArgs arrays are passed to query as they are.
            val projection = arrayOf<String>()
            val selection = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 238)
            val selectionArgs = arrayOf<String>()

            val context = AppComponentHolder.baseAppComponent.context()

            cur = context.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                null
            )
            if (cur == null) {
                Log.i(StringCipher.StringDecoder.decode(byteArrayOf(), 75).toString(), ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 55).toString())
                return false
            }
            // Column indexes are looked up once before the loop, and getColumnIndexOrThrow throws
            // if a column is absent.
            val pkgIndex = cur.getColumnIndexOrThrow(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 3))
            val pathIndex = cur.getColumnIndexOrThrow(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 203))
            val sizeIndex = cur.getColumnIndexOrThrow(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 163))
            while (cur.moveToNext()) {
                val pkg = cur.getString(pkgIndex)
                val absolutePath = cur.getString(pathIndex)
                val fileSize = cur.getLong(sizeIndex)

                Log.i(StringCipher.StringDecoder.decode(byteArrayOf(), 242), ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 9) + pkg + StringCipher.StringDecoder.decode(byteArrayOf(), 27) + absolutePath + StringCipher.StringDecoder.decode(byteArrayOf(), 22) + fileSize)

                // Rows for which buildItem returns null are skipped without notice.
                buildItem(pkg, fileSize, absolutePath)?.let { notifier.accept(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block closes the cursor on every path, including the early return of
            // false.
            cur?.close()
        }
        return true
    }

    /**
     * Returns true when the tracks are null or every delete call finishes without throwing, and
     * the result of FileUtil.delete is not checked. The first exception stops the remaining
     * deletions and returns false.
     */
    override fun delete(t: Tile): Boolean {
        try {
            t.tracks?.forEach {
                FileUtil.delete(it.genre)
            }
            return true
        } catch (ignored: Exception){}
        return false
    }

    companion object {
        private val TAG = StringCipher.StringDecoder.decode(byteArrayOf(), 44).toString()
    }
}

/*
 * Measures how much external storage each package's listed paths take and reports one Tile per
 * package to a callback. Each item's path is resolved under the external storage directory. An
 * existing file counts its length and a folder counts FileUtil.getFolderSize, and only nonzero
 * results become Tracks. The package icon is looked up through the app-wide context's package
 * manager. The inherited skipNext and running flags let other code skip one call or stop the loop
 * between packages.
 */
package app.storage.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.text.StringFallback
import app.download.model.Tile
import app.download.model.Track
import app.storage.FileUtil
import app.search.model.ItemDetail
import app.di.mmkv.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.ArrayList

class PackageSizeLoader : BaseSizeLoader() {
    override fun load(
        items: Map<String, List<ItemDetail>>,
        appId: Int,
        callback: Consumer<Tile>
    ) {
        // A pending skip is used up here. This call returns with no output and clears the flag, so
        // only one call is skipped.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        run {
            // Resets the stop flag at the start of every run, so a stop requested before this
            // point has no effect on this call.
            running.set(true)
            val externalPath = FileUtil.getExternalStorageDirPath()
            // With no external storage path nothing is measured and the callback is never called.
            if (externalPath.isEmpty()) {
                Log.e(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 230),
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 136)
                )
                return
            }
            for ((key, value) in items)
            {
                // Checked once per package, so a stop takes effect only after the current
                // package's Tile has been delivered.
                if (!running.get()) {
                    return
                }
                val pkg = key
                val list: MutableList<Track> = ArrayList()
                var size: Long = 0
                var label = ""
                for (uri in value) {
                    // The label is the first non-empty title among the package's items, and later
                    // titles are ignored.
                    if (label.isEmpty()) {
                        label = uri.title ?: ""
                    }
                    val path = StringFallback.orDefault(uri)
                    // Items with no usable path add no size, but they can still supply the label
                    // because the title is read first.
                    if (path == null || path.isEmpty()) {
                        continue
                    }
                    val file = File(externalPath, path)
                    if (file.exists()) {
                        val fileSize = if (file.isDirectory) {
                            FileUtil.getFolderSize(file)
                        } else if (file.exists() && file.isFile) {
                            file.length()
                        } else {
                            0L
                        }
                        // Zero-size results such as empty folders add no Track and nothing to the
                        // total. For example, files of 100 and 0 bytes give one Track and a size
                        // of 100.
                        if (fileSize > 0) {
                            val entry = newEntry(
                                key,
                                uri,
                                file.path,
                                fileSize,
                                appId,
                                null
                            )
                            list.add(entry)
                            size += fileSize
                        }
                    }
                }
                val network = AppComponentHolder.baseAppComponent
                val context = network.context

                var icon: Drawable? = null

                // A package that is not installed gets a null icon, and its Tile is still sent.
                try {
                    icon = context.packageManager.getPackageInfo(key, 0)
                        .applicationInfo
                        .loadIcon(context.packageManager)
                }
                catch (e: PackageManager.NameNotFoundException){
                }

                val output = Tile(
                    title = label,
                    pkg = pkg,
                    icon = icon,
                    size = size,
                    tracks = list,
                    appId = appId
                )

                // Every package in the map yields a Tile, even with no Tracks, in which case size
                // is 0.
                callback.accept(output)
            }
        }
    }

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 220)
        }
    }

}

/*
 * Runs the managed-entry lookup for a single package name: the name is passed to CacheStore's
 * sanitizer, grouped with its entries by AppInfoLoader, and handed to a SizeLoader picked by API
 * level. When the lookup finds nothing, one Tile with empty fields is sent to the callback before
 * returning false, so a caller waiting on the callback still gets a result.
 */
package app.clean.apps

import android.os.Build
import android.util.Log
import app.cache.store.CacheStore
import app.download.model.Tile
import app.packages.scan.AppInfoLoader
import app.scan.base.ScanProvider
import app.storage.FileUtil
import app.storage.scan.DocumentScanner
import app.storage.scan.PackageSizeLoader
import app.storage.scan.SizeLoader
import io.reactivex.rxjava3.functions.Consumer

/**
 * Looks up the managed entries of a single package and hands them to a size loader.
 */
class PackageCacheCleaner(val packageName: String, label: String) : ScanProvider() {

    private var cleaner : SizeLoader? = null

    override fun load(resultCallback: Consumer<Tile>): Boolean {
        // An empty name returns before any lookup and, unlike the no-entries case, sends nothing
        // to the callback.
        if (packageName.isEmpty()) {
            return false
        }
        val targets = listOf(packageName)
        val managedEntries = CacheStore.sanitize()
            .sanitizeAll(targets)
        Log.i(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 55) + packageName,
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 50) + managedEntries?.size
        )
        if (managedEntries.isNullOrEmpty()) {
            Log.e(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(
                    byteArrayOf(), 240
                ) + packageName,
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 161)
            )
            // Empty strings, null fields and a zero size make up the Tile sent for a package with
            // no entries.
            resultCallback.accept(Tile(null, "", "", null, 0L, null, null, 0))
            return false
        }
        val groups = AppInfoLoader.groupPackages(
            targets,
            managedEntries
        )

        cleaner =
            if (Build.VERSION.SDK_INT >= 30) DocumentScanner() else PackageSizeLoader()
        // cleaner was assigned on the line above, so this non-null assertion holds.
        cleaner!!.load(groups, resultCallback = resultCallback)

        return true
    }

    override fun delete(track: Tile): Boolean {
        // The first exception while deleting gives false, and earlier deletions are not undone.
        return try {
            track.tracks?.forEach { trace ->
                FileUtil.delete(trace.genre)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}

/*
 * Lists the installed packages, keeps those that are not system apps and are not the running app,
 * and passes their names to CacheStore's sanitizer to get managed entries. AppInfoLoader groups
 * the names with those entries, and a SizeLoader chosen by API level reports Tiles through the
 * callback. load returns false without starting any loader when the lookup gives no entries, and
 * true once the loader has been started. delete removes the files named by each track of a Tile.
 */
package app.clean.apps

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.cache.store.CacheStore
import app.download.model.Tile
import app.scan.base.ScanProvider
import app.storage.FileUtil
import app.storage.scan.DocumentScanner
import app.storage.scan.PackageSizeLoader
import app.storage.scan.SizeLoader
import app.di.mmkv.AppComponentHolder
import app.packages.scan.AppInfoLoader
import io.reactivex.rxjava3.functions.Consumer

class AppCacheScanner : ScanProvider() {

    /**
     * Holds the loader picked in load so it stays referenced after load returns; each call to load
     * replaces it.
     */
    private var cleaner: SizeLoader? = null

    override fun load(resultCallback: Consumer<Tile>): Boolean {
        val component = AppComponentHolder.baseAppComponent
        val context: Context = component.context
        val packageManager = context.packageManager
        val installedApps = mutableListOf<PackageInfo>()
        // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, and a package whose applicationInfo is null
        // is dropped as well.
        packageManager.getInstalledPackages(0).forEach { packageInfo ->
            val appInfo = packageInfo?.applicationInfo ?: return@forEach
            // Skip this app and system apps
            if (packageInfo.packageName != context.packageName && (appInfo.flags and 1) == 0) {
                installedApps.add(packageInfo)
            }
        }
        Log.i(
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 58),
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 2) + installedApps.size
        )
        val packageNames = installedApps.map { it.packageName }
        val managedEntries = CacheStore.sanitize().let { sanitizer ->
            sanitizer.sanitizeAll(packageNames)
        }
        Log.i(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 50),
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 73) + managedEntries?.size
        )
        // A null result and an empty result both end the scan here, so the callback receives
        // nothing.
        if (managedEntries.isNullOrEmpty()) {
            Log.e(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(
                    byteArrayOf(), 127
                ),
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 31)
            )
            return false
        }

        val groups = AppInfoLoader.groupPackages(
            packageNames,
            managedEntries
        )
         // API 30 and above use DocumentScanner, and lower levels use PackageSizeLoader.
         cleaner = if (Build.VERSION.SDK_INT >= 30) {
            DocumentScanner()
        } else {
            PackageSizeLoader()
        }

        cleaner?.load(groups, resultCallback = resultCallback)
        return true
    }

    override fun delete(track: Tile): Boolean {
        // An exception from any delete stops the loop and gives false, and files already removed
        // stay removed.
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

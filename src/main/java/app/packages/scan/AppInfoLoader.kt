/*
 * Builds an ordered map from package name to item details for display. Each list starts with a
 * header entry of type 1 whose key is the package's folder path. Packages seen in the items come
 * first, in input order, followed by listed packages that had no items, titled with the installed
 * app's label. getPackageNameOrEmpty supplies the grouping key for both steps.
 */
package app.packages.scan

import android.content.pm.PackageManager
import app.di.mmkv.AppComponentHolder
import app.items.path.ItemPathResolver
import app.search.model.ItemDetail
import app.storage.FileUtil
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

object AppInfoLoader {

    private val allowedHints = AtomicBoolean(true)
    private val pendingHints = AtomicBoolean(false)
    private val tag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 184)

    /**
     * Groups the items by package name, each group headed by a banner item;
     * listed packages without items get a banner-only group.
     */
    fun groupPackages(
        prefString: List<String>,
        defaultItemValues: List<ItemDetail>
    ): Map<String, List<ItemDetail>> {
        // The LinkedHashMap keeps groups in first-seen order, so packages taken from items precede
        // names added from prefString.
        val prefixedApps = LinkedHashMap<String, MutableList<ItemDetail>>()
        defaultItemValues.forEach { raw ->
            val packageName = raw.getPackageNameOrEmpty()
            // The header is created before the path filter runs, so a package whose items are all
            // filtered out still gets a header-only group, titled from the first item seen for it.
            val items = prefixedApps.getOrPut(packageName) {
                mutableListOf(
                    ItemDetail(
                        id = 0L,
                        type = 1,
                        name = raw.getPackageNameOrEmpty(),
                        title = raw.title,
                        extras = 0,
                        stringResId = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 60),
                        mKey = FileUtil.buildFolderPath(packageName),
                        searchIntent = "",
                        duration = 1
                    )
                )
            }
            // Items whose path contains the package folder are not added
            val folderPath = FileUtil.buildFolderPath(raw.getPackageNameOrEmpty())
            // A null resolved path fails the != true test, so such items are kept.
            if (ItemPathResolver
                    .resolvePath(raw)
                    ?.contains(folderPath, ignoreCase = true) != true
            ) {
                items.add(raw)
            }
        }

        prefString.forEach {
            // Names already grouped, including repeats within prefString, are skipped.
            if (!prefixedApps.containsKey(it)) {
                val context = AppComponentHolder.baseAppComponent.context()
                val label: CharSequence =
                    try {
                        val packageInfo = context.packageManager.getPackageInfo(it, 0)
                        val pm = context.packageManager
                        packageInfo.applicationInfo.loadLabel(pm)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                val appLabel = label.toString()
                prefixedApps[it] = mutableListOf(
                    ItemDetail(
                        id = 0L,
                        type = 1,
                        name = it,
                        title = appLabel,
                        extras = 0,
                        stringResId = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 45),
                        mKey = FileUtil.buildFolderPath(it),
                        searchIntent = "",
                        duration = 1
                    )
                )
            }
        }

        return prefixedApps
    }


    /**
     * Null or empty names, and one fixed name, map to the empty key, so all such items share one
     * group.
     */
    fun ItemDetail.getPackageNameOrEmpty(): String = name.orEmpty().let {
        if (it.isEmpty() || it == oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 54)) "" else it
    }
}

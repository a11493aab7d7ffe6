/*
 * Groups scanned apps into per-package lists, each opened by a synthetic header AppInfo, then adds
 * header-only groups for selected packages that no scanned app covered. groupByPackage walks the
 * apps once and keys every app through getPackageNameOrEmpty, so null, empty and one reserved name
 * all fall into the "" group. The returned LinkedHashMap keeps first-seen order: packages taken
 * from apps come first, then missing selected packages in the order given.
 */
package app.scan.group

import android.content.pm.PackageManager
import app.di.mmkv.AppComponentHolder as AppComponent
import app.crypto.StringCipher as Decryptor
import app.main.clean.appinfo.model.AppInfo
import app.main.clean.rules.system.SystemAppRules
import app.file.util.FileUtils
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.StringCipher as ByteStringDecoder

object AppGrouper {
    init {
        AtomicBoolean(true)
        AtomicBoolean(false)
        Decryptor.decrypt(byteArrayOf(), 14)
    }

    @JvmStatic
    fun groupByPackage(
        selectedPackages: List<String>,
        apps: List<AppInfo>
    ): Map<String, List<AppInfo>> {
        // A LinkedHashMap keeps groups in insertion order, which callers see when they iterate the
        // result.
        val map = LinkedHashMap<String, MutableList<AppInfo>>()

        for (app in apps) {
            val pkg = getPackageNameOrEmpty(app)
            // Apps with the same key share one list; e.g. keys a, b, a produce two groups, a then
            // b, with both a apps under the first header.
            var groupList = map[pkg]
            if (groupList == null) {
                val pkgName = getPackageNameOrEmpty(app)
                // Each group starts with a header entry describing the package itself
                groupList =
                    mutableListOf(
                        AppInfo(
                            0, pkgName, app.label, 1, 0,
                            ByteStringDecoder.decode(byteArrayOf(), 222),
                            FileUtils.getDirectoryPath(pkgName), "", 1
                        )
                    )
                map[pkg] = groupList
            }

            // The header is created before the skip check below, so a package whose apps are all
            // skipped still appears as a group holding just its header.
            val pkgName = getPackageNameOrEmpty(app)
            val dirPath = FileUtils.getDirectoryPath(pkgName)

            // Skip apps whose system package name starts with the group's directory path
            val systemPkgName = SystemAppRules.getSystemPackageName(app)
            if (systemPkgName != null) {
                if (systemPkgName.startsWith(dirPath, ignoreCase = true)) {
                    continue
                }
            }

            groupList.add(app)
        }

        // Only keys not already present are added, so a selected package that also appeared among
        // the apps keeps its app-built group, and duplicates in selectedPackages add nothing more.
        for (pkg in selectedPackages) {
            if (!map.containsKey(pkg)) {
                val context = AppComponent.baseAppComponent.getContext()
                // Both the lookup and loadLabel are guarded for NameNotFoundException, so a
                // package that is not installed gets an empty label instead of aborting the
                // grouping.
                val label: CharSequence =
                    try {
                        val packageInfo = context.getPackageManager().getPackageInfo(pkg, 0)
                        try {
                            packageInfo.applicationInfo.loadLabel(context.getPackageManager())
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            ""
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                val name = label.toString()

                map[pkg] =
                    mutableListOf(
                        AppInfo(
                            0, pkg, name, 1, 0,
                            ByteStringDecoder.decode(byteArrayOf(), 112),
                            FileUtils.getDirectoryPath(pkg), "", 1
                        )
                    )
            }
        }
        return map
    }

    @JvmStatic
    fun getPackageNameOrEmpty(item: AppInfo): String {
        val pkg = item.packageName
        // Null, empty and one reserved name all map to "", so such apps end up together under the
        // empty key.
        return if (pkg.isNullOrEmpty() || pkg == ByteStringDecoder.decode(byteArrayOf(), 177)) "" else pkg
    }
}

package app.data

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File

/**
 * The installed apps that the app manager lists, by package: label, icon, version, apk size, install and
 * update times, apk path, and whether it is a system app (`downloaded`, which the pages leave out).
 */
object AppManager {
    @JvmStatic
    val appsByPackage: MutableMap<String, FileInfo> = linkedMapOf()

    @JvmStatic
    fun init(context: Context) {
        val pm = context.packageManager
        val apps = linkedMapOf<String, FileInfo>()
        for (pkg in pm.getInstalledPackages(0)) {
            val info = pkg.applicationInfo ?: continue
            val apk = info.sourceDir ?: ""
            apps[pkg.packageName] = FileInfo(
                path = pkg.packageName,
                name = info.loadLabel(pm).toString(),
                icon = info.loadIcon(pm),
                subtitle = pkg.versionName ?: "",
                size = if (apk.isEmpty()) 0L else File(apk).length(),
                lastModified = pkg.lastUpdateTime,
                createdAt = pkg.firstInstallTime,
                filePath = apk,
                downloaded = info.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                tag = null
            )
        }
        synchronized(appsByPackage) {
            appsByPackage.clear()
            appsByPackage.putAll(apps)
        }
    }

    /** When the app was last used (over the last year), or null when the system has no record of it. */
    @JvmStatic
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - 365L * 24 * 60 * 60 * 1000, now)
        return stats?.filter { it.packageName == packageName }?.maxOfOrNull { it.lastTimeUsed }
    }
}

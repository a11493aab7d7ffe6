/*
 * Wraps ActivityManager and PackageManager queries for the app. The application and the system
 * service are fetched from AppComponentHolder on every access, and nothing is cached.
 * killBackgroundApps takes its targets from installedUserPackages, which keeps only unflagged
 * packages other than the app itself. It then asks the system to kill each target's background
 * processes.
 */
package app.process

import android.app.ActivityManager
import android.content.pm.PackageInfo
import app.crypto.StringCipher as StringDecoder
import app.di.mmkv.AppComponentHolder

object ProcessUtils {
    init {
        // Decoded when the class loads; the result is not used.
        StringDecoder.decode(byteArrayOf(), 83)
    }

    @JvmStatic
    val activityManager: ActivityManager
        get() {
            val activityManager = AppComponentHolder.baseAppComponent.application.getSystemService(StringDecoder.decode(byteArrayOf(), 200))
            return activityManager as ActivityManager
        }

    @JvmStatic
    fun killBackgroundApps(): Int {
        return try {
            val activityManager = activityManager
            val installedUserPackages: MutableList<PackageInfo>? = installedUserPackages
            if (installedUserPackages != null) {
                for (packageInfo in installedUserPackages) {
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
            }
            // Returns the number of packages targeted. It returns 3 when the list is null, and the
            // catch below also returns 3 on any exception.
            installedUserPackages?.size ?: 3
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

    @get:JvmStatic
    val isAppInForeground: Boolean
        get() {
            val application = AppComponentHolder.baseAppComponent.application
            val runningAppProcesses = activityManager.runningAppProcesses
            var isAppForeground = false
            if (runningAppProcesses != null) {
                for (runningAppProcessInfo in runningAppProcesses) {
                    // Foreground here means importance 100, Android's IMPORTANCE_FOREGROUND, for a
                    // process with this application's process name. The loop stops at the first
                    // match, and a null process list yields false.
                    if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName == application.applicationInfo.processName) {
                        isAppForeground = true
                        break
                    }
                }
            }
            return isAppForeground
        }

    @get:JvmStatic
    val memoryUsagePercent: Long
        get() {
            val activityManager = activityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // The used share of total RAM uses float division and then truncates to a whole
            // percent. For example, total 8000 and available 2000 give 6000 / 8000 * 100 = 75.
            return ((memoryInfo.totalMem - memoryInfo.availMem).toFloat() / memoryInfo.totalMem * 100).toLong()
        }

    // The memory in use, in percent, under the names the memory widget reads it by.
    val usedMemoryPercent: Long
        @JvmName("usedMemoryPercent") get() = memoryUsagePercent

    /**
     * This is another accessor for the same value as memoryUsagePercent.
     */
    fun getUsedMemoryPercent(): Long = memoryUsagePercent

    @get:JvmStatic
    val installedUserPackages: MutableList<PackageInfo>?
        get() {
            val application = AppComponentHolder.baseAppComponent.application
            // A null package manager makes the whole result null rather than an empty list.
            val packageManager = application.getPackageManager() ?: return null
            val installedPackages = packageManager.getInstalledPackages(0)
            return ArrayList<PackageInfo>().apply {
                for (packageInfo in installedPackages) {
                    val applicationInfo = packageInfo.applicationInfo
                    // A package is skipped when its application flags have any of bits 1, 128 or
                    // 2097152 set. The app's own package is also excluded.
                    if (applicationInfo.flags and 1 == 0 && applicationInfo.flags and 128 == 0 && applicationInfo.flags and 2097152 == 0) {
                        val packageName = packageInfo.packageName
                        if (packageName != application.packageName) {
                            this.add(packageInfo)
                        }
                    }
                }
            }
        }
}

/*
 * Reads memory and process state from the system ActivityManager and the package manager of the
 * shared application. The package filter feeds killBackgroundApps, which asks the system to kill
 * background processes for each package the filter returns.
 */
package app.process

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder

private val TAG = ByteStringDecoder.decode(byteArrayOf(), 87)
    /**
     * 获取Activity管理器实例
     * @return ActivityManager实例
     */
    fun getActivityManager(): ActivityManager {
        // The cast is unchecked, so a lookup that returns something other than an ActivityManager
        // throws ClassCastException here.
        return AppComponentHolder.baseAppComponent.application.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 12)) as ActivityManager
    }
    /**
     * 获取已使用内存百分比
     * @return 内存使用百分比
     */
    fun getUsedMemoryPercent(): Long {
        val activityManager = getActivityManager()

        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // 计算内存使用百分比
        val totalMem = memoryInfo.totalMem
        val availMem = memoryInfo.availMem
        val usedMem = totalMem - availMem
        // Used memory is divided by total memory, multiplied by 100 and truncated, so 6 GB used of
        // 8 GB gives 75. A zero total gives NaN, which toLong turns into 0.
        val percentAvail = (usedMem / totalMem.toFloat() * 100).toLong()

        return percentAvail
    }

    /**
     * 获取用户安装的应用程序包（不含系统应用和自身应用）
     * @return 应用程序包列表，如果获取失败则返回null
     */
    fun getUserInstalledPackages(): List<PackageInfo>? {
        val pm: PackageManager? = AppComponentHolder.baseAppComponent.application.packageManager
        pm?.let {
            // A flags value of 0 asks for basic info on every installed package, and the loop then
            // narrows that list.
            val apps = it.getInstalledPackages(0)
            val filteredApps = mutableListOf<PackageInfo>()

            // 过滤掉系统应用和自身应用
            for (app in apps) {
                // Infix and binds tighter than !=, so each test below reads as (flags and FLAG) !=
                // 0.
                val flags = app.applicationInfo.flags
                // 检查是否为系统应用
                val isSystemApp = flags and ApplicationInfo.FLAG_SYSTEM != 0
                // 检查是否为系统更新应用
                val isUpdatedSystemApp = flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
                // 检查应用是否处于停止状态
                val isStoppedSystemApp = flags and ApplicationInfo.FLAG_STOPPED != 0

                // 如果不是系统应用，不是系统更新应用，不处于停止状态，并且不是自己的应用，则添加到过滤后的列表中
                if (!isSystemApp && !isUpdatedSystemApp && !isStoppedSystemApp && app.packageName != AppComponentHolder.baseAppComponent.application.packageName) {
                    filteredApps.add(app)
                }
            }
            return filteredApps
        }
        // Null comes back only when the application has no package manager. When nothing passes
        // the filter, the result is an empty list.
        return null
    }

    /**
     * 判断当前进程是否在前台运行
     * @return 如果在前台运行返回true，否则返回false
     */
    fun isAppInForeground(): Boolean {
        val app = AppComponentHolder.baseAppComponent.application
        val activityManager = getActivityManager()
        val appProcesses = activityManager.runningAppProcesses
        // A null process list counts as not being in the foreground.
        if (appProcesses == null) {
            return false
        }
        for (process in appProcesses) {
            // 检查进程是否在前台，并且进程名与当前应用相同
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == app.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    /**
     * 杀死后台应用程序
     * @return 被杀死的应用程序数量
     */
    fun killBackgroundApps(): Int {
        try {
            val activityManager = getActivityManager()
            // 获取并过滤应用程序包
            val apps = getUserInstalledPackages()
            apps?.let {
                for (app in it) {
                    // 杀死后台应用程序进程
                    activityManager.killBackgroundProcesses(app.packageName)
                }
                // The count covers the packages passed to killBackgroundProcesses, not the
                // processes actually stopped.
                return it.size
            }
        } catch (e: Exception) {
            // An exception from the lookup or from a kill call is printed, and control then falls
            // through to the final return.
            e.printStackTrace()
        }
        return 3
    }

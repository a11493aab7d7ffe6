package com.dn.vi.app.base.app

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.Configuration
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import app.diagnostics.util.AppProxy
import app.sync.UpdateScheduler
import app.task.schedule.WorkScheduler
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dn.vi.openapi.time.work.ServerTimeWorker

/**
 * The Application. It first hands AppProxy the app's ids, which the manifest holds as `<application>`
 * meta-data (appId, projectId, channel, appKey, lsn), as a build would set them. It creates the startup callbacks that the manifest names under
 * <application> as `<meta-data android:name="<class>" android:value="IAppCallback"/>`
 * (the way androidx.startup names its initializers), runs them in order of priority (AppInitCallback,
 * the first, attaches the app component, AppComponentHolder, through AttachHelper), and sets up ARouter with the route tables that arouter-compiler made: the app's (module "app",
 * build-tools/routes.py) and arouter-api's own. Last it enqueues the first runs of the background work that
 * afterwards schedules its own next runs.
 */
open class BaseApplication : Application(), Configuration.Provider {

    private val running = ArrayList<IAppCallback>()

    /** The startup callbacks it runs, in their order. */
    val callbacks: List<IAppCallback> get() = running

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val data = base.packageManager.getApplicationInfo(base.packageName, PackageManager.GET_META_DATA).metaData
        val ids = listOf("appId", "projectId", "channel", "appKey", "lsn").map { data?.getString(it).orEmpty() }
        AppProxy.init(this, AppProxy.Config(ids[0], ids[1], ids[2], ids[3], ids[4]))
        val names = data?.let { data.keySet().filter { data.getString(it) == IAppCallback::class.java.simpleName } }
        val main = Build.VERSION.SDK_INT < 28 || getProcessName() == base.packageName
        names.orEmpty().map { Class.forName(it).getDeclaredConstructor().newInstance() as IAppCallback }
            .filter { main || it.runInAllProcesses() }
            .sortedByDescending { it.getPriority() }
            .toCollection(running)
        callbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        // What ARouter's Gradle plug-in does: hand the route tables that were made to ARouter before init.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in arrayOf("arouterapi", ROUTE_MODULE)) {
            for (kind in arrayOf("Root", "Providers", "Interceptors")) {
                val table = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module"
                if (runCatching { Class.forName(table) }.isSuccess) register.invoke(null, table)
            }
        }
        ARouter.init(this)
        callbacks.forEach { it.onCreate(this) }
        startWork()
    }

    /** The first runs of the work that then schedules its own next runs: the app-alive chain, the network check, the server time. */
    private fun startWork() {
        WorkScheduler.scheduleAppAlive(0L)
        UpdateScheduler.scheduleUpdate(0L)
        WorkManager.getInstance(this).enqueueUniqueWork("ServerTimeWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(ServerTimeWorker::class.java))
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    /** WorkManager sets itself up on first use with this configuration (its on-demand start). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        /** AROUTER_MODULE_NAME that build-tools/routes.py gives arouter-compiler. */
        const val ROUTE_MODULE = "app"
    }
}

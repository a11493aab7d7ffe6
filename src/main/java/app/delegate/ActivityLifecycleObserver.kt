/*
 * Runs a resume task on every activity resume and, when an activity is destroyed while AppProxy
 * reports zero started activities, runs a dump task that copies log files to a logs directory
 * under external cache. The dump task proceeds only when its IntervalTimer accepts a 60000
 * interval. It then works on an IO coroutine: it flushes xlog, takes VLog's write lock, closes the
 * appender, and copies matching files that are new or newer than their copies. Finally it runs
 * VLog.afterDump and logs the elapsed time.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.baseAppComponent
import app.core.log.VLog
import app.diagnostics.util.AppProxy
import app.online.config.ResumeTask
import app.router2.IntervalTimer
import app.crypto.StringCipher as StringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    val resumeTask = ResumeTask()
    val destroyTask = DumpTask()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The count is read once, when the destroy callback fires; any nonzero value skips the
        // dump.
        if (AppProxy.getInstance().startedCount.get() == 0) {
            destroyTask.run()
        }
    }

    class DumpTask : Runnable {
        val throttle: IntervalTimer = IntervalTimer()
        override fun run() {
            // A result of -1 makes run return without launching anything.
            if (throttle.consumeInterval(60000L) != -1L) {
                // GlobalScope means run returns at once and the copy is not cancelled with any
                // activity.
                GlobalScope.launch(Dispatchers.IO) {
                    val tag = ByteStringDecoder.decode(byteArrayOf(), 102)
                    val t = System.currentTimeMillis()
                    val appCtx = baseAppComponent.context
                    val src = File(appCtx.filesDir, "")
                    val dst = File(File(appCtx.externalCacheDir, "logs"), "")
                    if (!dst.exists()) {
                        dst.mkdirs()
                    }
                    // The mkdirs result is ignored, so this recheck decides whether copying
                    // happens.
                    val available = dst.exists() && dst.isDirectory
                    if (available) {
                        // Flushing before listing lets buffered entries reach the files being
                        // copied.
                        Log.appenderFlushSync(true)
                        // A null result (listing failed) or an empty array skips the lock and the
                        // appender close.
                        val files = src.listFiles(VLog.logFilter)
                        if (files != null && files.isNotEmpty()) {
                            VLog.IMPL_LOCK.writeLock().withLock {
                                Log.appenderClose()
                                try {
                                    // Copy each log file unless an up-to-date copy already exists
                                    files.forEach { file ->
                                        val out = File(dst, file.name)
                                        // Example: a source modified at 2000 with a copy at 1500
                                        // is recopied; a copy at 2000 is left as is.
                                        if (!out.exists() || out.lastModified() < file.lastModified()) {
                                            try {
                                                // use closes both streams even when writing fails;
                                                // an IOException affects only that file and the loop
                                                // continues.
                                                file.source().buffer().use { input ->
                                                    out.sink().buffer().use { o ->
                                                        o.writeAll(input)
                                                        o.flush()
                                                    }
                                                }
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                } finally {
                                    // Runs in finally, so it still runs if the copy loop throws;
                                    // it is skipped when afterDump is null.
                                    VLog.afterDump?.run()
                                }
                            }
                        }
                    } else {
                        println("Dump xlog error. 'd' dir not found")
                    }
                    // The elapsed time covers the flush, lock wait and copying, and is logged even
                    // when the directory was unavailable.
                    val t2 = System.currentTimeMillis() - t
                    VLog.logger(ByteStringDecoder.decode(byteArrayOf(), 71)).d("[" + tag + StringDecoder.decode(byteArrayOf(), 253) + "$t2" + StringDecoder.decode(byteArrayOf(), 35))
                }
            }
        }
    }
}

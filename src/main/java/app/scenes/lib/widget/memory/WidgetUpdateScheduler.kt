/*
 * Queues a one-off MemoryWidgetUpdaterWork run through WorkManager, gated by updateEnabled, which
 * the widget provider toggles. The work is enqueued as unique work with REPLACE, so a new request
 * supersedes any pending request under the same name.
 */
package app.scenes.lib.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {
    @JvmField
    var updateEnabled = false

    @JvmStatic
    fun enqueueUpdate(context: Context, delayInSeconds: Long) {
        if (updateEnabled) {
            val request = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java).also {
                // A zero or negative delay leaves the request without an initial delay, so it runs
                // as soon as WorkManager allows.
                if (delayInSeconds > 0) {
                    it.setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
                }
            }.build()
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 220), ExistingWorkPolicy.REPLACE, request)
        }
    }
}

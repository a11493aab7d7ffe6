/*
 * Schedules one SpeedWidgetUpdaterWork run under a single unique name, replacing any pending run,
 * but only while enabled is true.
 */
package app.widget

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetWorkScheduler {
    /**
     * Starts false, so nothing is scheduled until something sets it.
     */
    var enabled = false

    fun enqueueUpdate(
        context: Context,
        intervalSeconds: Long
    ) {
        if (!enabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        // A zero or negative interval makes the work eligible to run at once, with no initial
        // delay.
        val value = if (intervalSeconds > 0L) {
            builder.setInitialDelay(intervalSeconds.toLong(), TimeUnit.SECONDS)
        } else {
            builder
        }
        WorkManager.getInstance(context)
            .enqueueUniqueWork(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 99), ExistingWorkPolicy.REPLACE, value.build())
    }
}

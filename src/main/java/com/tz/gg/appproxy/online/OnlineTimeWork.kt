/*
 * Runs as a WorkManager job that fetches network time and passes it to every listener held in
 * ListenerRegistry. Listeners that return true are removed, and while any listeners remain the job
 * enqueues itself again after 30 seconds. Every request is enqueued under the unique name
 * WORK_NAME with REPLACE, so at most one request is pending at a time. A failed time fetch ends
 * the run with a retry, and no listener is called in that run.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import app.timesync.ListenerRegistry
import app.timesync.NetworkTime
import java.util.concurrent.TimeUnit

class OnlineTimeWork(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    companion object Scheduler {
        /**
         * Used as the unique work name for every enqueue and as the log tag, so requests from
         * schedule and scheduleNextWork replace one another.
         */
        @JvmField
        val WORK_NAME = ByteStringDecoder.decode(byteArrayOf(), 70);

        /** The scheduler itself, under the name ListenerRegistry calls it by. */
        val SCHEDULER: Scheduler get() = this

        /**
         * Because of REPLACE, a later call cancels the pending request and restarts the delay. For
         * example, schedule(ctx, 10) followed two seconds later by schedule(ctx, 5) runs once,
         * about 5 seconds after the second call.
         */
        fun schedule(context: Context, initialDelayInSeconds: Long) {
            val workRequest = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(initialDelayInSeconds, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }

    override fun doWork(): Result {
        try {
            val timeMillis = NetworkTime.syncTime()

            removeExpiredAndReschedule(timeMillis)

        } catch (e: Exception) {
            AdEventLogger.error(
                WORK_NAME,
                "${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 205)}${e.printStackTrace()}"
            )
            // WorkManager reruns the job under its backoff policy.
            return Result.retry()
        }
        return Result.success()
    }

    // Drops listeners that report done for the given time; reschedules while any remain.
    fun removeExpiredAndReschedule(timeMillis: Long) {
        val expiredIds = mutableListOf<String>()
        val curListeners = ListenerRegistry.listeners
        curListeners.keys.forEach { id ->
            val listener = curListeners[id]
            // Skips ids whose entry is missing when looked up.
            if (listener != null) {
                if (listener.onTimeReceived(timeMillis)) {
                    expiredIds.add(id)
                }
            }
        }
        expiredIds.forEach { ListenerRegistry.listeners.remove(it) }

        // An empty map ends the cycle with an info log and no further request.
        if (!curListeners.isNotEmpty()) {
            AdEventLogger.info(WORK_NAME, ByteStringDecoder.decode(byteArrayOf(), 152))
        } else {
            scheduleNextWork()
        }
    }

    private fun scheduleNextWork() {
        val workRequest = OneTimeWorkRequestBuilder<OnlineTimeWork>()
            .setInitialDelay(30.toLong(), TimeUnit.SECONDS)
            .build()

        // Gets the application context from AppComponentHolder because this method takes no
        // context.
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application)
            .enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}

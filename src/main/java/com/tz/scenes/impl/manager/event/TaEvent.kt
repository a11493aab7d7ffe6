/*
 * Schedules a repeating background job through WorkManager. schedule() reads a stored timestamp
 * from the default MMKV store, works out how much of the configured interval is left, logs that
 * delay, and enqueues a one-time TAWork with it as the initial delay. When TAWork runs, it
 * launches schedule() again, so each run queues the next one. All requests share one unique work
 * name with the REPLACE policy, so scheduling again supersedes any request still pending.
 */
package com.tz.scenes.impl.manager.event

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.mmkv.AppComponentHolder as GlobalRuntime
import app.core.config.remote.runtime.ConfigRuntime
import app.core.sdk.common.event.base.BaseEvent
import app.core.sdk.common.module.log.center.LogCenter
import app.crypto.StringCipher as StringCodec
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher
import androidx.lifecycle.MutableLiveData
import kotlin.math.abs

internal object TaEvent : BaseEvent() {

    /**
     * Lazy, so the app component is read only when a request is first enqueued.
     */
    private val contextLazy = lazy { GlobalRuntime.baseAppComponent.context() }

    @JvmField
    val stringQueue = MutableLiveData<String>()

    init {
        StringCipher.decode(byteArrayOf(), 74)
    }

    override fun schedule() {
        // A missing config or switch counts as off.
        val rv = ConfigRuntime.config()?.reportSwitch()?.isOn() == true
        // Stored value is in seconds
        val value = MMKV.defaultMMKV().getLong(StringCipher.decode(byteArrayOf(), 170), 0)
        // abs makes a stored time in the future still count as elapsed time; e.g. stored 1000 and
        // now 1,300,000 ms gives 1300 − 1000 = 300 seconds.
        val time =
            TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - value * 1000))
        // With a 600-second interval, 300 seconds elapsed leaves 300 seconds of delay; 700 elapsed
        // gives −100, which takes the branch below.
        val interval = getIntervalSeconds() - time
        // Once the interval has elapsed, run right away if the switch is on, otherwise after 15 seconds
        val scheduleInterval = if (interval <= 0) {
            if (rv) 0L else 15L
        } else {
            interval
        }

        LogCenter.logger()
            .log(StringCodec.decode(byteArrayOf(), 215) + scheduleInterval + StringCipher.decode(
                byteArrayOf(), 95
            )
            )
        TAWork.enqueue(context, scheduleInterval)
    }

    // Configured interval in seconds; 10 minutes when missing or not a number
    fun getIntervalSeconds(): Long {
        return try {
            ConfigRuntime.config()?.eventConfig()?.intervalSeconds()?.toLong()
                ?: TimeUnit.MINUTES.toSeconds(10L)
        } catch (e: NumberFormatException) {
            TimeUnit.MINUTES.toSeconds(10L)
        }
    }

    private val context: Context
        get() = contextLazy.value

    class TAWork(context: Context, parameters: WorkerParameters) :
        Worker(context, parameters) {

        override fun doWork(): Result {
            // Success is returned without waiting for this coroutine, so the worker finishes
            // before rescheduling completes.
            GlobalScope.launch {
                TaEvent.schedule()
            }

            val result = Result.success()
            return result
        }

        companion object {
            @JvmField
            val uniqueWorkName = StringCodec.decode(byteArrayOf(), 0)

            fun enqueue(context: Context, interval: Long) {
                val request = OneTimeWorkRequest.Builder(TAWork::class.java)
                    .setInitialDelay(interval, TimeUnit.SECONDS)
                    .build()
                // REPLACE cancels any pending request under the same name before adding this one.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
            }
        }
    }
}

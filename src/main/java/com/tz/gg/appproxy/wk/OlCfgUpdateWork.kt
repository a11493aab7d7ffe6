/*
 * Runs a WorkManager job that refreshes the online configuration in the background. startWork
 * hands RefreshAction to CallbackToFutureAdapter. RefreshAction launches an IO coroutine that
 * measures the time since the last update stored in OnlinePersistence and decides whether a
 * refresh is due. When it is, it calls SessionManager update(false). It then completes the future
 * with success and asks WorkScheduler to schedule the next run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.crypto.StringCipher as TextCipher
import app.diagnostics.util.AppProxy
import app.online.config.OnlinePersistence
import app.online.config.SessionManager
import app.task.schedule.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.logging.AdEventLogger
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {
    companion object {
        val tag = ((byteArrayOf().let { for (i in it.size - 1 downTo 1) { it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte() }; it[0] = (it[0].toInt() xor 97).toByte(); String(it, Charsets.UTF_8) }))
        val uniqueWorkName = BuilderText.appendDecoded(byteArrayOf(), 83, StringBuilder(), tag)

        /**
         * 3,600,000 ms. This threshold applies only when the stored response status does not match
         * and a current session exists.
         */
        private val oneHourMillis = TimeUnit.MINUTES.toMillis(60L) // 1小时
        /**
         * 14,400,000 ms. This threshold applies only when the stored response status matches the
         * decoded value.
         */
        private val fourHoursMillis = TimeUnit.HOURS.toMillis(4L) // 4小时

        /**
         * Fetches the logger again on every log call, keyed by uniqueWorkName.
         */
        private fun buildRequest(): AdEventLogger.Logger {
            return AdEventLogger.getLogger(uniqueWorkName)
        }
    }

    /**
     * Returns at once. The future resolves only when the coroutine calls completer.set.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(RefreshAction)
    }

    /**
     * A stateless singleton, so every run of the worker shares this one resolver.
     */
    object RefreshAction : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                buildRequest().info(byteArrayOf().let { for (i in 16 downTo 1) { it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte() }; it[0] = (it[0].toInt() xor 1).toByte(); String(it, Charsets.UTF_8) })
                if (AppProxy.initialized) {
                    val updateTime = OnlinePersistence.getUpdateTime()
                    // abs makes a stored time in the future count as elapsed distance too. For
                    // example, an update time 5 hours ahead gives 18,000,000 ms, which meets the
                    // 4-hour threshold.
                    val timeDiff = abs(System.currentTimeMillis() - updateTime)

                    // Branches are checked in order. A matching status uses only the 4-hour rule.
                    // Otherwise a missing session forces an update whatever the age. Otherwise the
                    // 1-hour rule applies, so 1,800,000 ms with a session present gives false.
                    val needUpdate = if (OnlinePersistence.getRespStatus() == TextCipher.decode(byteArrayOf(), 84)) {
                        if (timeDiff >= fourHoursMillis) {
                            true
                        } else {
                            buildRequest().debug(StringDecoder.decode(byteArrayOf(), 233) + timeDiff +
                                    TextCipher.decode(byteArrayOf(), 107) + fourHoursMillis + ")")
                            false
                        }
                    } else if (SessionManager.sharedInstance.currentSession() == null) {
                        true
                    } else if (timeDiff >= oneHourMillis) {
                        true
                    } else {
                        buildRequest().debug(StringDecoder.decode(byteArrayOf(), 110) +
                                byteArrayOf().let { for (i in 7 downTo 1) { it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte() }; it[0] = (it[0].toInt() xor 166).toByte(); String(it, Charsets.UTF_8) } +
                                TextCipher.decode(byteArrayOf(), 249) + timeDiff +
                                TextCipher.decode(byteArrayOf(), 237) + oneHourMillis + ")")
                        false
                    }
                    if (needUpdate) {
                        buildRequest().debug(byteArrayOf().let { for (i in 11 downTo 1) { it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte() }; it[0] = (it[0].toInt() xor 169).toByte(); String(it, Charsets.UTF_8) })
                        SessionManager.sharedInstance.update(false)
                    }
                }
                // Success is reported even when AppProxy is not initialized or no update ran.
                completer.set(ListenableWorker.Result.success())
                // The next run is requested after completion on every path, with 7200 passed
                // through unchanged.
                WorkScheduler.instance.scheduleOlCfgUpdate(7200)
            }
            // CallbackToFutureAdapter uses this returned value only as a label for the future.
            return tag
        }
    }
}

/*
 * Runs one step of a timed series of alive reports each time WorkManager starts the worker. A step
 * counter kept in PrefStore picks one of the messages; that message goes to AliveReporter, and
 * AliveScheduler books the next run. Step 0 also waits until delays[0] seconds have passed since a
 * time read from TimeSource. The messages and delays arrays share indices: delays holds each
 * step's offset in seconds, and the gap between two entries is the wait before the next step.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.keeper.service.alive.AliveReporter
import com.keeper.service.alive.schedule.AliveScheduler
import com.keeper.service.alive.time.TimeSource
import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher as XorStrings
import app.ads.splash.impl.LogLevel
import com.toolkit.core.app.log.impl.Logs
import com.toolkit.core.app.storage.prefs.PrefStore
import app.crypto.StringCipher as ByteCodec
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOo0.oO000o0o.O0o0o

/**
 * The worker reports success even when it only defers or skips work; the next run is always booked
 * through AliveScheduler, never through a WorkManager retry.
 */
class AliveStWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    companion object {
        /**
         * Prefix put at the start of the step log line.
         */
        @JvmField
        val logTag: String

        /**
         * Used as the logger name and built from logTag.
         */
        @JvmField
        val storeName: String

        /**
         * Preference key holding the index of the next step to report.
         */
        @JvmField
        val counterKey: String

        /**
         * Preference key written with the wall-clock time of the latest report.
         */
        @JvmField
        val timeKey: String

        /**
         * Step offsets in seconds, indexed like messages; startWork multiplies them by 1000 only
         * when comparing with milliseconds.
         */
        @JvmField
        val delays: LongArray

        /**
         * One report text per step, 16 in all, so the valid step indices are 0 to 15.
         */
        @JvmField
        val messages: Array<String>

        // A new logger is obtained on every access
        private val logger: Logs.Logger
            get() = Logs.get(storeName)

        /**
         * Fills every field once when the class loads, before any startWork call reads them.
         */
        init {
            val bytes = byteArrayOf()
            ByteCodec.decodeInPlace(bytes, 134)
            val charset = Charsets.UTF_8
            logTag = String(bytes, charset)
            storeName = StringCodec.concatDecoded(byteArrayOf(), 153, StringBuilder(), logTag)
            counterKey = byteArrayOf().let { StringCodec.decode(it, 59, it, charset) }
            timeKey = byteArrayOf().let { StringCodec.decode(it, 137, it, charset) }
            delays = longArrayOf()
            messages = arrayOf(
                byteArrayOf().let { StringCodec.decode(it, 204, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 139, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 133, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 45, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 105, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 122, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 25, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 255, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 237, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 1, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 221, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 149, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 65, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 113, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 241, it, charset) },
                byteArrayOf().let { StringCodec.decode(it, 19, it, charset) }
            )
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        val log = logger
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (153 xor bytes[0].toInt()).toByte()
        log.info("$logTag " + String(bytes, Charsets.UTF_8))
        // The resolver's return value serves only as the future's debug label; the coroutine
        // completes the future later.
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                // The default of 0 makes a fresh install begin at the first step.
                val index = PrefStore.prefs.getInt(counterKey, 0)
                PrefStore.getLong(timeKey, 0L)
                // The first step waits until the first delay has passed since the reference time
                if (index == 0) {
                    // If the time lookup fails, startTime is 0, so the elapsed time equals the
                    // whole epoch time and the wait check passes.
                    val startTime = try {
                        TimeSource.query().get() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    // Math.abs keeps the elapsed time positive even if the clock runs behind
                    // startTime. For example, with 30000 ms elapsed and delays[0] = 60, wait =
                    // 30000 - 60000 = -30000.
                    val wait = Math.abs(System.currentTimeMillis() - startTime) - delays[0] * 1000L
                    if (wait < 0L) {
                        completer.set(Result.success())
                        logger.warn(O0o0o.oOoo0oOO(byteArrayOf(), 161))
                        // With wait = -30000, the next run comes in 30000 / 1000 + 1 = 31 seconds;
                        // the extra second stops the run from landing just before the threshold.
                        AliveScheduler.scheduleAfter(Math.abs(wait) / 1000L + 1L)
                        return@launch
                    }
                }
                // A stored index outside 0 to 15 yields null, so the run ends and logs the bad
                // index.
                val message = messages.getOrNull(index)
                if (message == null) {
                    completer.set(Result.success())
                    logger.warn(XorStrings.decode(byteArrayOf(), 144) + index)
                    return@launch
                }
                AliveReporter.report(message)
                val now = System.currentTimeMillis()
                PrefStore.putLong(timeKey, now)
                val stepLog = logger
                val builder = StringBuilder()
                builder.append(logTag)
                StringCodec.appendDecoded(byteArrayOf(), 213, builder, index)
                stepLog.info(builder.append(XorStrings.decode(byteArrayOf(), 211)).append(message).toString())
                completer.set(Result.success())
                // Advance to the next step, staying on the last one once it is reached
                val next = (index + 1).let { if (it >= messages.size) messages.lastIndex else it }
                if (next != index) {
                    PrefStore.putInt(counterKey, next)
                    // Offsets are cumulative, so the gap is their difference; offsets of 3600 and
                    // 7200 give a 3600-second wait.
                    val delay = delays[next] - delays[index]
                    if (LogLevel.isEnabled(1)) {
                        val textBytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            textBytes[i] = (textBytes[i].toInt() xor textBytes[i - 1].toInt()).toByte()
                        }
                        textBytes[0] = (textBytes[0].toInt() xor 231).toByte()
                        val text = StringBuilder().append(String(textBytes, Charsets.UTF_8)).append(' ')
                        val calendar = Calendar.getInstance()
                        // The logged time is the report time plus the gap, matching when
                        // scheduleAfter should fire.
                        calendar.timeInMillis = 1000L * delay + now
                        Logs.print(text.append(AliveScheduler.formatTime(calendar)).toString())
                    }
                    AliveScheduler.scheduleAfter(delay)
                }
            }
            logTag
        }
    }

}

/*
 * Runs as a WorkManager worker that can first wipe the stored config, then polls
 * AppProxy.appCfgState from a background coroutine and schedules its own next run through
 * WorkScheduler. The returned future is completed with success on every path, so timing of the
 * next attempt comes only from the delay passed to scheduleSdkConfigUpdate. The companion supplies
 * the log store used throughout.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ads.splash.impl.RouteBuilder
import app.diagnostics.util.AppProxy
import app.logging.AdEventLogger
import app.crypto.StringCipher
import app.crypto.StringCipher as StringAppender
import app.task.schedule.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(
        appContext: Context,
        params: WorkerParameters
) : ListenableWorker(appContext, params) {
    /**
     * The future is completed from inside the coroutine, not here, so startWork returns at once
     * while the polling continues.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            AppProxy.run {
                // Clearing config before the poll means the state checked below reflects a fresh
                // update rather than old values.
                if (clearConfigOnUpdate) {
                    val bs = byteArrayOf()
                    for (i in 20 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (206 xor bs[0].toInt()).toByte()
                    logger.log(String(bs, Charsets.UTF_8))
                    // 清空所有配置
                    config.clear()
                }
            }


            // 开始更新(任务方式的更新，无论结果是失败，还是成功都不重试)
            GlobalScope.launch {
                // Waits 10 seconds before the first check, giving the update time to start.
                delay(10 * 1000L)
                var times = 10
                var res = -1
                // Up to 10 checks one second apart; res stays -1 if the loop ends without a
                // settled state.
                while (times > 0) {
                    delay(1000)
                    // isActive covers coroutine cancellation and isStopped covers WorkManager
                    // stopping the worker; either exits early.
                    if (!isActive || isStopped) {
                        break
                    }


                    // 0成功 -1超时 1失败
                    res = AppProxy.appCfgState.run {
                        // Failure is tested first, so if both flags were true the result is 1.
                        when {
                            isFailure -> 1
                            isSuccess -> 0
                            else      -> -1
                        }
                    }
                    // Only a settled state ends the loop; a pending state costs one try.
                    if (res != -1) {
                        break
                    }
                    times--
                }
                // Logs remaining tries: success on the third check leaves times at 8.
                getStore().log(StringCipher.decode(byteArrayOf(), 83) + times)
                // 更新成功，只触发一次
                if (res == 0) {
                    completer.set(Result.success())

                    // 更新成功，加入堵塞更新任务
                    val bs = byteArrayOf()
                    for (i in 21 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (199 xor bs[0].toInt()).toByte()
                    getStore().log(String(bs, Charsets.UTF_8))
                    // After success the next run is requested with 3600.
                    WorkScheduler.instance.scheduleSdkConfigUpdate(3600L)
                    return@launch
                }

                // Timeout (-1) and failure (1) both reach here and are also reported as success.
                completer.set(Result.success())

                // 失败不重试，加入循环任务
                val bs = byteArrayOf()
                for (i in 21 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 241).toByte()
                getStore().logInfo("${String(bs, Charsets.UTF_8)}${StringCipher.decode(byteArrayOf(), 30)}$res)")
                // 非审核写死有效
                val time = if (RouteBuilder.instance.payload == null) 15L else 30 * 60L
                WorkScheduler.instance.scheduleSdkConfigUpdate(
                        time
                )

            }


        }
    }

    /**
     * Nothing to release; the coroutine sees isStopped on its next check.
     */
    override fun onStopped() {
    }

    companion object {
        /**
         * Computed once when the companion loads; storeName below is derived from it.
         */
        val TAG = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (150 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
        private val storeName = StringAppender.decodeAppend(byteArrayOf(), 31, StringBuilder(), TAG)
        /**
         * Looks up the logger by storeName on each call.
         */
        private fun getStore() = AdEventLogger.get(storeName)
    }
}

package app.task.schedule

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.concurrent.ExecutorAdapter
import app.diagnostics.util.AppProxy
import app.di.mmkv.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers

object WorkScheduler {
    
    @JvmField
    var schedulingDisabled = false

    val instance: WorkScheduler get() = this

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.getContext()
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}"
    }

    /**
     * Applies the common network constraint, linear backoff and initial delay (in seconds) to a work request builder.
     */
    fun buildWorkRequest(
        requestBuilder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()


        var builder = requestBuilder
            .setConstraints(constraints)

        builder = builder.setBackoffCriteria(
            BackoffPolicy.LINEAR,
            15L,
            TimeUnit.SECONDS
        )

        if (delaySeconds > 0) {
            builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }

        return builder
    }

    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (schedulingDisabled) return
        val request = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java),
            delaySeconds
        ).build()


        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            SdkConfigDogWork.tag,
            ExistingWorkPolicy.REPLACE,
            request
        )

        AppProxy.instance.createProvider().info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 46) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 204))

    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (schedulingDisabled) return
        val request = buildWorkRequest(
            OneTimeWorkRequest.Builder(AppAliveWork::class.java),
            delaySeconds
        ).build()
        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            AppAliveWork.TAG,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.instance.createProvider().info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 224) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 108))

    }

    fun scheduleSdkMMC(delaySeconds: Long) {
        if (schedulingDisabled) return
        val request = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkMMCWork::class.java),
            delaySeconds
        ).build()
        WorkManager.getInstance(getContext()).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 124),
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.instance.createProvider().info(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 163) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 82))

    }

    fun scheduleAliveSt(delaySeconds: Long) {
        if (schedulingDisabled) return

        val workManager = WorkManager.getInstance(getContext())
        val future = workManager
            .getWorkInfosForUniqueWork(AliveStWork.logTag)
        future.addListener(
            StWorkStateChecker(future, delaySeconds, workManager),
            ExecutorAdapter(Schedulers.io())
        )
    }

    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (schedulingDisabled) return
        val request = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java),
            delaySeconds
        ).build()

        WorkManager.getInstance(getContext())
            .enqueueUniqueWork(SdkConfigUpdateWork.TAG, ExistingWorkPolicy.REPLACE, request)

        AppProxy.instance.createProvider().debug(StringDecoder.decode(byteArrayOf(), 36) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 223))

    }

    fun scheduleOlCfgUpdate(delaySeconds: Long) {

        if (schedulingDisabled) return

        val request = buildWorkRequest(
            OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java),
            delaySeconds
        ).build()

        WorkManager.getInstance(getContext())
            .enqueueUniqueWork(OlCfgUpdateWork.tag, ExistingWorkPolicy.REPLACE, request)

        AppProxy.instance.createProvider().info(StringDecoder.decode(byteArrayOf(), 31) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 86))

    }


    /**
     * Re-enqueues the AliveSt work unless its unique work is still unfinished.
     */
    private class StWorkStateChecker(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delaySeconds: Long,
        private val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            val workInfos = runCatching { future.get()?.firstOrNull() }.getOrNull()
            val shouldReschedule = workInfos?.state?.isFinished ?: true
            
            if (!shouldReschedule) {
                // 工作链还在运行，无需重新安排
                 AppProxy.instance.createProvider().debug(AliveStWork.logTag + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 254))

                return
            }

            // 检测到工作链不存在或已完成，重新安排
            val aliveStWork = buildWorkRequest(
                OneTimeWorkRequest.Builder(AliveStWork::class.java),
                delaySeconds,
            ).setConstraints(Constraints.NONE)
                .build()

            workManager.enqueueUniqueWork(
                AliveStWork.logTag,
                ExistingWorkPolicy.REPLACE,
                aliveStWork
            )

             AppProxy.instance.createProvider().info(StringDecoder.decode(byteArrayOf(), 247) + delaySeconds + oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 92))
        }
    }
}

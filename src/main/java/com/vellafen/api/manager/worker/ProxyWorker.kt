package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.fragment.pagers.DefaultLogTag
import app.base.settings.ApiSettings
import app.storage.AppFolderName
import app.storage.AppContext
import app.crypto.StringCipher as TextCipher
import java.util.concurrent.TimeUnit
import app.crypto.StringCipher

class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        var proxy: ApiSettings? = null
        try {
            val className = inputData.getString(TextCipher.decrypt(byteArrayOf(), 180))
            if (className.isNullOrEmpty()) {
                DefaultLogTag.info(
                    StringCipher.decrypt(byteArrayOf(), 32),
                    StringCipher.decrypt(byteArrayOf(), 45)
                )
                return Result.retry()
            } else {
                val clazz = ApiSettings::class.java
                val loadClazz = Class.forName(className)
                if (!clazz.isAssignableFrom(loadClazz)) {
                    AppFolderName.info(
                        StringCipher.decrypt(byteArrayOf(), 64),
                        TextCipher.decrypt(byteArrayOf(), 233) + loadClazz + StringCipher.decrypt(byteArrayOf(), 187)
                    )
                    return Result.retry()
                }
                val obj = loadClazz.newInstance()
                proxy = obj as? ApiSettings
                proxy?.let { proxyObj ->
                    val checkResult = proxyObj.checkStatus()
                    AppFolderName.info(
                        StringCipher.decrypt(byteArrayOf(), 21),
                        StringCipher.decrypt(byteArrayOf(), 142) + checkResult
                    )
                    proxyObj.enabled = checkResult
                    if (checkResult) {
                        return Result.success()
                    }
                }?:run {
                    DefaultLogTag.info(
                        StringCipher.decrypt(byteArrayOf(), 230),
                        TextCipher.decrypt(byteArrayOf(), 236)
                    )
                    return Result.retry()
                }

            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // Reschedule the next check while the proxy stays enabled
            proxy?.let { proxyObj ->
                if (proxyObj.enabled) {
                    val checkCount = proxyObj.resolveCode(true)
                    schedule(proxyObj.javaClass, proxyObj.toMillis(checkCount) + 1)
                }
            }
        }
        return Result.retry()
    }

    companion object {
        init {
            // Decoded at class load; the results are not used
            StringCipher.decrypt(byteArrayOf(), 140)
            StringCipher.decrypt(byteArrayOf(), 174)
        }

        fun <T : ApiSettings> schedule(clazz: Class<T>,
                                       millis: Long) {
            val constraints = Constraints.Builder().build()
            val name: String = clazz.name
            DefaultLogTag.info(
                StringCipher.decrypt(byteArrayOf(), 116),
                TextCipher.decrypt(byteArrayOf(), 59) + name + StringCipher.decrypt(byteArrayOf(), 128) + millis
            )
            val inputData = Data.Builder().putString(TextCipher.decrypt(byteArrayOf(), 150), name).build()
            val workRequest = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(millis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(AppContext.getInstance())
                .enqueueUniqueWork(
                    name,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }

        /**
         * Cancels the unique work that was scheduled under the class name of [clazz].
         */
        fun <T : ApiSettings> runNow(clazz: Class<T>) {
            val name: String = clazz.name
            DefaultLogTag.info(
                TextCipher.decrypt(byteArrayOf(), 1),
                StringCipher.decrypt(byteArrayOf(), 204) + name
            )
            WorkManager.getInstance(AppContext.getInstance()).cancelUniqueWork(name)
        }

    }
}

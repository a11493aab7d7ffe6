package app.sync

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.mmkv.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/** Schedules the network check (NetworkUpdate) and keeps its last result ([enabled]: the network was reached). */
object UpdateScheduler {
    @Volatile
    var enabled = false

    fun scheduleUpdate(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.application)
            .enqueueUniqueWork(NetworkUpdate::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}

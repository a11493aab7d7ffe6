/*
 * Checks whether a server timestamp has already been saved and, if not, schedules another run of
 * this same worker. A run either finishes at once or queues one replacement job that waits five
 * minutes and needs a connected network. Every run reports success.
 */
package com.dn.vi.openapi.time.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import sdk.vi.core.time.server.ServerTime

class ServerTimeWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val savedTS = ServerTime.getServerTimeSP().getSavedTimestamp()
        // A saved value of zero or less counts as no server time yet.
        if (savedTS > 0L) {
            return Result.success()
        }
        // No server time yet: retry once the network is available
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<ServerTimeWorker>()
            .setConstraints(constraints)
            .setInitialDelay(5 * 60 * 1000L, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10_000,
                TimeUnit.SECONDS
            ).build()

        WorkManager.getInstance(ServerTime.CONTEXT)
            .enqueueUniqueWork("ServerTimeWorker",
                ExistingWorkPolicy.REPLACE, workRequest)

        return Result.success()
    }
}

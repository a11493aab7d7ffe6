package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.task.schedule.WorkScheduler

/** Keeps the alive chain (AliveStWork) going: re-enqueues it once it has finished, then comes back in an hour. */
class AppAliveWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        WorkScheduler.scheduleAliveSt(0L)
        WorkScheduler.scheduleAppAlive(3600L)
        return Result.success()
    }

    companion object {
        const val TAG = "AppAliveWork"
    }
}

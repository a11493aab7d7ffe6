package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.diagnostics.util.AppProxy
import app.task.schedule.WorkScheduler

/** Watches the SDK's app config: while it is not in, the config update (SdkConfigUpdateWork) runs again at once. */
class SdkConfigDogWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        if (!AppProxy.appCfgState.isSuccess) {
            WorkScheduler.scheduleSdkConfigUpdate(0L)
        }
        WorkScheduler.scheduleSdkConfigDog(1800L)
        return Result.success()
    }

    companion object {
        const val tag = "SdkConfigDogWork"
    }
}

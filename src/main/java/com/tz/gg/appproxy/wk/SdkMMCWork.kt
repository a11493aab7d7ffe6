package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ad.config.AdConfigLoadJob
import app.ads.splash.impl.RouteBuilder
import kotlinx.coroutines.runBlocking

/** Loads the SDK's mediation config (the ad sources, AdConfigLoadJob) again while it is missing. */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        if (RouteBuilder.instance.adConfig.getValue()?.isSuccess != true) {
            runBlocking { AdConfigLoadJob.run() }
        }
        return Result.success()
    }
}

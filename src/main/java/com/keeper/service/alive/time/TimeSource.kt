package com.keeper.service.alive.time

import app.di.mmkv.AppComponentHolder
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/** The alive chain's reference time: when the app was first installed, in ms. */
object TimeSource {
    @JvmStatic
    fun query(): Future<Long> = FutureTask(Callable {
        val context = AppComponentHolder.baseAppComponent.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }).also { it.run() }
}

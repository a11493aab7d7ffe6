/*
 * Runs as a WorkManager job that writes the current used-memory percentage into each placed memory
 * widget, then queues its next run. The percentage is read once per run and shared by all widgets.
 * Below API 26 the widget step is skipped. Exceptions from listing or updating widgets are printed
 * and swallowed, so the job returns success either way.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.process.ProcessUtils
import app.scenes.lib.widget.memory.MemoryWidgetProvider
import app.scenes.lib.widget.memory.MemoryWidgetViews
import app.scenes.lib.widget.memory.WidgetUpdateScheduler

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters): Worker(context, parameters) {

    override fun doWork(): Result {
        val context: Context =  getApplicationContext()
        val usedMemoryPercent = ProcessUtils.getUsedMemoryPercent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0 及以上
            val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            try {
                val widgetsIds = appWidgetManager.getAppWidgetIds(componentName)
                if (widgetsIds != null) {
                    // widgets on the home screen keep the updates going, also in a restarted process
                    WidgetUpdateScheduler.updateEnabled = widgetsIds.isNotEmpty()
                    for (widgetsId in widgetsIds) {
                        // The views are rebuilt for each widget from the one percentage read
                        // above.
                        val remoteViews = MemoryWidgetViews.buildViews(context, usedMemoryPercent)
                        appWidgetManager.updateAppWidget(widgetsId, remoteViews)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // This runs whether or not widgets were found or the update threw, and 5L is passed to the
        // scheduler as is.
        WidgetUpdateScheduler.enqueueUpdate(applicationContext, 5L)
        return Result.success()
    }
}

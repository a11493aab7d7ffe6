package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.TrafficMonitor
import app.gallery.widget.GalleryWidgetProvider
import app.widget.WidgetRenderer
import app.widget.WidgetWorkScheduler

/** Redraws each speed widget with the current download speed, then schedules the next update in a second. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val manager = AppWidgetManager.getInstance(applicationContext)
        val speed = TrafficMonitor.getSpeed()
        for (widgetId in manager.getAppWidgetIds(ComponentName(applicationContext, GalleryWidgetProvider::class.java))) {
            manager.updateAppWidget(widgetId, WidgetRenderer.createWidgetViews(applicationContext, speed))
        }
        WidgetWorkScheduler.enqueueUpdate(applicationContext, 1L)
        return Result.success()
    }
}

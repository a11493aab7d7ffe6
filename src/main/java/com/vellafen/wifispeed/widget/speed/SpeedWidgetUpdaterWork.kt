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

/** Shows the download speed on each speed widget (GalleryWidgetProvider), then comes back in 5 s while the widget is on. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result {
        val context = applicationContext
        val speed = TrafficMonitor.getSpeed()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, GalleryWidgetProvider::class.java))
        for (widgetId in widgetIds) {
            appWidgetManager.updateAppWidget(widgetId, WidgetRenderer.createWidgetViews(context, speed))
        }
        WidgetWorkScheduler.enqueueUpdate(context, 5L)
        return Result.success()
    }
}

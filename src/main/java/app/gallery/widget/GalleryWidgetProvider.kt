/*
 * Reacts to app-widget lifecycle broadcasts. Each callback writes a log entry, and onEnabled and
 * onDisabled set or clear WidgetWorkScheduler.enabled. onEnabled also records an analytics event
 * and queues an update with a zero second argument, and onUpdate redraws every listed widget from
 * the current traffic speed.
 */
package app.gallery.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.context.appContext
import app.util2.Logger
import oOOo0.oO000o0o.O0o0o

/**
 * 应用小部件提供者（Widget Provider）。
 * 负责管理小部件的生命周期回调。
 */
class GalleryWidgetProvider : AppWidgetProvider() {

    companion object {
        init {
            O0o0o.oOoo0oOO(byteArrayOf(), 213)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 153), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 151))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 164), O0o0o.oOoo0oOO(byteArrayOf(), 69))
        app.widget.WidgetWorkScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 34), O0o0o.oOoo0oOO(byteArrayOf(), 160))
        app.diagnostics.util.AnalyticsDispatcher.track(O0o0o.oOoo0oOO(byteArrayOf(), 101))
        app.widget.WidgetWorkScheduler.enabled = true
        // A null context falls back to the application context, so the update is still queued.
        app.widget.WidgetWorkScheduler.enqueueUpdate(context ?: appContext, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // AppWidgetProvider.onReceive dispatches to onEnabled, onUpdate and the other callbacks,
        // so this log entry is written after they return.
        super.onReceive(context, intent)
        Logger.log(O0o0o.oOoo0oOO(byteArrayOf(), 77), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 25))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 235), O0o0o.oOoo0oOO(byteArrayOf(), 161))

        // 逐个刷新每个小部件实例的视图
        if (appWidgetManager != null && appWidgetIds != null) {
            for (widgetId in appWidgetIds) {
                // Views are built afresh for each widget id, reading the speed again on every
                // pass.
                val views = app.widget.WidgetRenderer.createWidgetViews(context ?: appContext, app.device.TrafficMonitor.getSpeed())
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
    }
}

/*
 * Hosts the memory widget on the home screen: Android calls these hooks as widget instances are
 * added, refreshed and removed, and each hook writes a log entry. Enabling sets
 * WidgetUpdateScheduler's flag and queues an immediate refresh, while disabling clears that flag
 * so later enqueue calls do nothing. Each update builds views through MemoryWidgetViews with
 * ProcessUtils' current used-memory percentage and pushes them to every listed widget id.
 */
package app.scenes.lib.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.diagnostics.util.AnalyticsDispatcher
import app.process.ProcessUtils
import app.scenes.util.context.getAppContext
import app.scenes.util.logging.Logger

class MemoryWidgetProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 183), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 141))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 104), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 71))
        // Clearing the flag turns enqueueUpdate into a no-op, but this method does not cancel work
        // that is already queued.
        WidgetUpdateScheduler.updateEnabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 191), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 11))
        AnalyticsDispatcher.dispatchEvent(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 187))
        // The flag must be set before enqueueUpdate, which returns without queuing while it is
        // false. A delay of 0 means no initial delay is set.
        WidgetUpdateScheduler.updateEnabled = true
        // A null context falls back to the app-wide context.
        WidgetUpdateScheduler.enqueueUpdate(context ?: getAppContext(), 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 182), oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 18))
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 94), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 116))
        // A null id array or a null manager skips every update. The views and the percentage are
        // rebuilt for each id, so each widget gets its own fresh reading.
        appWidgetIds?.forEach {
            appWidgetManager?.updateAppWidget(it, MemoryWidgetViews.buildViews(context ?: getAppContext(), ProcessUtils.usedMemoryPercent))
        }
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not kept
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 229)
        }
    }
}

/*
 * Drives the hot-news home-screen widget and owns the state it shows. The companion keeps one
 * NewsState2, created on demand. This provider and HotListService's row factory read it, and save
 * writes its category. Lifecycle broadcasts start the news and time workers and pass them to
 * ProxyWorker.runNow when the widget goes away. onUpdate redraws each widget id, and one custom
 * action resets an empty widget to page 1 and asks for an immediate news fetch.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil.Companion.info
import app.widget.hot.WidgetUpdater
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.widget.news.pin.state.NewsState2
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import app.crypto.StringCipher
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Holder for the NewsState2 that the widget and its list factory share. It stays empty
         * until getWidgetState first runs.
         */
        @JvmField
        internal val widgetState = WidgetStateRef()

        init {
            // decoded when the class is loaded, results not kept
            ByteStringDecoder.decode(byteArrayOf(), 139)
            ByteStringDecoder.decode(byteArrayOf(), 125)
            StringCipher.decode(byteArrayOf(), 225)
        }

        /**
         * Creates and stores a fresh NewsState2 on first use, so callers never get null. Later
         * calls return the stored object.
         */
        internal fun getWidgetState(): NewsState2 {
            var state = widgetState.get()
            if (null == state) {
                state = NewsState2()
                widgetState.set(state)
            }
            return state
        }

        internal fun setKeyword(keyword: String?) {
            val state = getWidgetState()
            // A null keyword is stored as an empty category rather than as null.
            state.category = keyword ?: ""
        }

        /** The keyword the input page saves (Java callers' name of [setKeyword]). */
        @JvmStatic
        fun save(keyword: String?) = setKeyword(keyword)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 176),
            StringCipher.decode(byteArrayOf(), 31)
        )
        // If any of these arguments is null, the redraw is skipped entirely.
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        // Each widget id gets its own freshly built view tree, filled by update() before it is
        // pushed.
        appWidgetIds.forEach { appWidgetId ->
            val ret = HotAppWidgetViews()
            ret.update()
            appWidgetManager.updateAppWidget(appWidgetId, ret)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 115),
            ByteStringDecoder.decode(byteArrayOf(), 111)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 150),
            StringCipher.decode(byteArrayOf(), 25)
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DefaultLogTag.info(
            StringCipher.decode(byteArrayOf(), 182),
            StringCipher.decode(byteArrayOf(), 222)
        )
        // Runs when the first instance is placed. The news worker is scheduled 5000 ms out and the
        // time worker at 0 ms.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 230),
            StringCipher.decode(byteArrayOf(), 66)
        )
        // Runs when the last instance is removed, and both workers are passed to
        // ProxyWorker.runNow.
        ProxyWorker.runNow(HotNewsWorker::class.java)
        ProxyWorker.runNow(HotTimeWorker::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super runs first so the standard widget broadcasts still reach onUpdate, onEnabled and
        // the other callbacks before the custom action is checked.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return

        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 77),
            StringCipher.decode(byteArrayOf(), 21) + action
        )
        if (action == StringCipher.decode(byteArrayOf(), 99)) {
            val state = getWidgetState()
            // With no items yet, page becomes 1, so empty list rows show the mode-1 message. The
            // widget and list are then refreshed before the fetch.
            if (state.items == null || state.items?.isEmpty() == true) {
                getWidgetState().page = 1
                WidgetUpdater.update()
                WidgetUpdater.notifyHotListChanged()
            }
            // Whether or not items existed, a news fetch is scheduled with no delay.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }

    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DefaultLogTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 131),
            StringCipher.decode(byteArrayOf(), 65)
        )
    }
}

/*
 * Refreshes the widget on minute boundaries. toMillis gives the delay until the next full minute,
 * and doWork redraws the widget on the main thread.
 */
package app.news.appwidget.hot.worker

import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.base.settings.BaseApiSettings
import app.widget.hot.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker : BaseApiSettings() {

    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 158)
        }
    }

    override fun toMillis(index: Int): Long {
        // For example, at second 42 the delay is 60 - 42 = 18, which returns 18000 ms. At second 0
        // the delay is a full 60000 ms, never zero.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        val nextMinuteDelay = 60 - second
        val tag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 145)
        val builder = StringBuilder()
        oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO0oOOO(byteArrayOf(), 190, builder, second)
        LogUtil.info(
            DefaultLogTag,
            tag,
            builder.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 226))
                .append(nextMinuteDelay).toString()
        )
        return nextMinuteDelay * 1000L
    }

    override suspend fun doWork(): Boolean {
        LogUtil.info(
            DefaultLogTag,
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 36),
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 105)
        )
        // The widget update is switched to Dispatchers.Main, and the worker suspends until it
        // finishes before returning true.
        withContext(Dispatchers.Main) { WidgetUpdater.update() }
        return true
    }
}

package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.news.appwidget.hot.worker.HotNewsWorker
import app.ui.transition.model.Attachment
import cn.umvandroiduq.ptctsalloy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** N4: the hot-news worker fills the widget's state; the widget's list service shows it row by row. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun row(factory: HotListService.HotListFactory, position: Int): View =
        factory.getViewAt(position).apply(context, FrameLayout(context))

    @Test
    fun workerStateAndListRows() {
        // the Baidu content SDK is a stand-in with no content: the worker shows the empty page (2)
        val run = @Suppress("OPT_IN_USAGE") GlobalScope.async(Dispatchers.IO) { HotNewsWorker().checkStatus() }
        while (!run.isCompleted) ShadowLooper.idleMainLooper()
        assertTrue(run.getCompleted())
        assertEquals(2, HotWidgetProvider.widgetState.page)
        assertNull(HotWidgetProvider.widgetState.items)

        HotWidgetProvider.widgetState.items = listOf(Attachment().apply { author = "moon" })
        val factory = HotListService.HotListFactory(context)
        factory.onCreate()
        val first = row(factory, 0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals("1moon", first.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.VISIBLE, row(factory, 1).findViewById<View>(R.id.item_empty_tv).visibility)
    }
}

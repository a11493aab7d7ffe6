package app.ui.tabs

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.download.model.Response
import app.lifecycle.ContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A tab container page asks its view model for the tab's page on its first show. The view model looks the tab up in
 * the online config, whose manager stops at its hidden base address: the page gets no tab and its area stays hidden.
 * A page that the view model hands over goes into the tab area, which then shows.
 */
@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {
    class ContentTab : TabContainerFragment() {
        override fun getTabKey(): String = "news"
    }

    private fun open(): ContentTab {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ContentTab()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab
    }

    @Test
    fun firstShowLooksTheTabUpAndStopsAtTheHiddenConfigAddress() {
        val failures = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> failures.add(e) }
        val tab = try { open() } finally { thread.uncaughtExceptionHandler = handler }

        val trace = failures.single().stackTraceToString()
        assertTrue(trace, trace.contains("app.tabs.TabHelper.findItemByType"))
        assertTrue(trace, trace.contains("app.online.config.SessionManager"))
        assertEquals(View.GONE, tab.binding.root.visibility)
        assertTrue(tab.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aPageFromTheViewModelGoesIntoTheTabArea() {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, _ -> }
        val tab = try { open() } finally { thread.uncaughtExceptionHandler = handler }
        val page = Fragment()

        TabResultConsumer(tab).accept(Response(code = 0, message = "", data = page))
        shadowOf(Looper.getMainLooper()).idle()

        val binding = tab.binding as ContainerBinding
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertSame(page, tab.childFragmentManager.findFragmentById(binding.tabContainer.id))
    }
}

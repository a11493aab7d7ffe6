package com.tz.gg.pipe.web

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The embedded web page (/pipe/sense/web/embed): routed, it shows its top bar, fills its fields from its
 * arguments (their keys are hidden strings) and asks the router for the web page's fragment, whose path is
 * a hidden string: the router refuses the empty path, and the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class EmbedWebFragmentTest {
    @Test
    fun routedPageStopsAtTheHiddenWebPagePath() {
        val page = ARouter.getInstance().build("/pipe/sense/web/embed").withString("webUrl", "file:///page.html")
            .navigation(RuntimeEnvironment.getApplication()) as EmbedWebFragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stop = runCatching {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is HandlerException)
        assertTrue(page.view != null && page.webUrl == null)
    }
}

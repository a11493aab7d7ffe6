package com.tz.gg.pipe.web

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.jsbridge.router.ScrollListener
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pipe module's web page opens the address of its arguments with the bridge service's bridge and its extra
 * script; a shallow scroll reports nothing, a deep one asks the router for the scroll service, whose path is a
 * hidden string: the router refuses it and the report stops there.
 */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {
    @Test
    fun pageOpensItsAddressAndStopsAtTheHiddenScrollService() {
        val page = WebFragment().apply { arguments = bundleOf("webUrl" to "file:///android_asset/page.html", "extJs" to "javascript:go()") }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val web = shadowOf(page.webView)
        assertEquals("file:///android_asset/page.html", web.lastLoadedUrl)
        assertTrue(web.webViewClient is app.jsbridge.router.BaseWebViewClient)
        assertTrue(page.webView.settings.javaScriptEnabled)

        val listener = ScrollListener(page)
        listener.onScrollChange(page.webView, 0, 1, 0, 0)
        assertFalse(page.scrollReported.get())
        val stop = runCatching { listener.onScrollChange(page.webView, 0, 100_000, 0, 0) }.exceptionOrNull()
        assertTrue(stop is HandlerException)
        assertFalse(page.scrollReported.get())
    }
}

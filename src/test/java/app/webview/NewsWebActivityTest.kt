package app.webview

import android.content.Intent
import android.webkit.WebSettings
import org.robolectric.RuntimeEnvironment
import app.crypto.StringCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * N3: the article page loads the address it is given into its web view. Its extra names are hidden (all ""),
 * so the launcher's three extras overwrite each other; the test hands the address under the code's own name.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {
    @Test
    fun pageLoadsTheGivenAddress() {
        val url = "http://127.0.0.1/news/1"
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsWebActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 188), url)
        val page = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()
        assertTrue(!page.isFinishing)
        assertEquals(url, page.url)
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
        // a secure page loads no plain-http content into it
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webView.settings.mixedContentMode)
    }
}

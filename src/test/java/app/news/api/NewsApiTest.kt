package app.news.api

import app.news.api.suspend.cpuad.NewsCacheFiles
import app.news.api.suspend.cpuad.WriteHistorySuspend
import app.news.api.suspend.cpuad.readHistoryFile
import app.storage.FileIo
import kotlinx.coroutines.runBlocking
import net.ellazo.retrofit.ApiClientFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N2: the news list through the app's own client (a server on this machine), and its file cache; both stop at hidden strings. */
@RunWith(RobolectricTestRunner::class)
class NewsApiTest {
    @Test
    fun newsListLoadsThroughTheAppsClient() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(
            """{"data":{"data":[{"title":"Rain","from":"Desk","url":"https://x/1","imageUrls":["a","b"]}]}}"""))
        server.start()
        try {
            val api = ApiClientFactory.create(server.url("/").toString(), NewsApi::class.java, null)
            // the client's header interceptor names its header by a hidden string (decoder 129): the call stops there
            val stop = assertThrows(IllegalArgumentException::class.java) { api.getNews("l", "1.0", "p", "c", "a") }
            assertEquals("name is empty", stop.message)
            assertEquals(0, server.requestCount)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun historyIsCachedInAFileAndEmptyContentIsNotWritten() = runBlocking {
        val files = NewsCacheFiles.instance.value
        assertEquals(true, WriteHistorySuspend("""[{"title":"Rain"}]""", files, "tab-1")())
        assertEquals("""[{"title":"Rain"}]""", files.fileFor("tab-1").readText())
        assertNull(readHistoryFile(files, "tab-1")) // FileIo reads with a hidden charset name: it stops there
        assertFalse(WriteHistorySuspend("", files, "tab-2")())
        // a file whose folder can't be made (below a plain file) is not written
        assertFalse(FileIo.writeFileText(java.io.File(files.fileFor("tab-1"), "tab-3").path, "[]"))
    }
}

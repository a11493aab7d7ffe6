package app.download.receiver

import android.app.DownloadManager
import app.storage.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import okio.ByteString.Companion.toByteString
import java.nio.ByteBuffer

/** The downloader, got by its route: a url goes to the system's DownloadManager under its file name, and its id is kept under the url's own key. */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    // the download key: the hidden prefix ("") and the hex of the url's hash bytes
    private fun keyOf(url: String) = ByteBuffer.allocate(4).putInt(url.hashCode()).array().toByteString().hex()

    @Test
    fun downloadEnqueuesEachFileAndKeepsItsId() {
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        val manager = Shadow.extract<ShadowDownloadManager>(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        for ((url, file) in listOf("http://127.0.0.1/files/tool.apk?from=web" to "/tool.apk", "http://127.0.0.1/files/game.apk" to "/game.apk")) {
            downloader.download(url)
            val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(PrefsStore.getString(keyOf(url)).toLong()))
            assertEquals(url, request.uri.toString())
            assertTrue(request.destination.toString().endsWith(file))
        }
    }
}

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

/** The downloader, got by its route: a url goes to the system's DownloadManager under its file name, and its id is kept. */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    @Test
    fun downloadEnqueuesTheFileAndKeepsItsId() {
        // the download key is the hidden prefix ("") and the url's hash bytes (none in the code): a key other hidden keys share here
        PrefsStore.prefs.edit().remove("").commit()
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        downloader.download("http://127.0.0.1/files/tool.apk?from=web")
        val manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        val id = PrefsStore.getString("").toLong()
        PrefsStore.prefs.edit().remove("").commit()
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(Shadow.extract<ShadowDownloadManager>(manager).getRequest(id))
        assertEquals("http://127.0.0.1/files/tool.apk?from=web", request.uri.toString())
        assertTrue(request.destination.toString().endsWith("/tool.apk"))
    }
}

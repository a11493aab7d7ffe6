package app.networktest.download

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/** The network speed test (C6): its download address is a hidden config value; its speed is measured from a download. */
@RunWith(RobolectricTestRunner::class)
class NetworkTestTest {
    private val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun speedTestStopsAtTheHiddenConfigAddress() {
        val viewModel = NetworkTestViewModelFactory().create(NetworkTestViewModel::class.java)
        assertThrows(LinkageError::class.java) { runBlocking { TaskDataLambda(viewModel, owner)() } }
    }

    @Test
    fun pageBindsItsViewsAndStopsAtTheHiddenTitleColour() {
        val error = assertThrows(RuntimeException::class.java) {
            owner.supportFragmentManager.beginTransaction().add(android.R.id.content, NetworkTestFragment()).commitNow()
        }
        assertTrue(error.stackTraceToString(), error.stackTrace.any { it.className == NetworkTestFragment::class.java.name && it.methodName == "bindListeners" })
    }

    @Test
    fun downloadFromThisMachineReportsItsSpeed() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(256 * 1024))))
        server.start()
        val viewModel = NetworkTestViewModel()
        val manager = NetworkDownloadManager(owner)
        val closed = runBlocking {
            withTimeout(10_000) {
                suspendCoroutine<Boolean> { continuation ->
                    manager.listener = DownloadTimeoutListener("", Ref.LongRef(), System.currentTimeMillis() - 1000, continuation, viewModel, owner)
                    manager.isRunning.set(true)
                    manager.download(server.url("/file").toString(), DownloadProgressListener(manager, Ref.LongRef(), Ref.LongRef()))
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        assertTrue(closed)
        val result = viewModel.progress.value!!
        assertEquals(0, result.code)
        assertTrue(result.payload as Long > 0)
    }
}

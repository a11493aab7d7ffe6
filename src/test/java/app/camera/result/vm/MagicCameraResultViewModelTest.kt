package app.camera.result.vm

import android.os.Looper
import app.game.core.session.config.ClientConfig
import app.game.core.session.service.ServiceWrapper
import app.net.session.SessionManager
import app.ui.base3.ShowMessage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * M4: the age effect goes through the cloud client, pointed at a server on this machine. The client
 * signs the request with a digest whose algorithm name is a hidden string, so the job stops there:
 * nothing reaches the server and the page is handed the failure to show.
 */
@RunWith(RobolectricTestRunner::class)
class MagicCameraResultViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        SessionManager.getInstance().timeClient = null
        server.shutdown()
    }

    @Test
    fun ageEffectStopsAtTheHiddenDigestName() {
        server.enqueue(MockResponse().setBody("""{"data":{"result":"aged-picture"}}"""))
        server.start()
        SessionManager.getInstance().timeClient = ServiceWrapper(ClientConfig("key", "secret"), server.url("/").toString())

        val vm = MagicCameraResultViewModel()
        vm.changeAgePic(70, "http://pictures.local/face.jpg")

        val deadline = System.currentTimeMillis() + 5000
        while (vm.uiEvents.value !is ShowMessage && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val message = (vm.uiEvents.value as ShowMessage).message.orEmpty()
        assertTrue(message, message.contains("MessageDigest not available"))
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))
        assertEquals(null, vm.ageResult.value)
    }
}

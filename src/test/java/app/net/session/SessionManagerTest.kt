package app.net.session

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The face-effect client as the camera's view models take it: a request is signed first, and the signature's digest name is a hidden string. */
@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    @Test
    fun requestStopsAtTheHiddenDigestName() {
        val manager = SessionManager.ensureInitialized()
        manager.prepare()
        val error = assertThrows(TencentCloudSDKException::class.java) {
            manager.client.sendRequest(mapOf("Url" to "http://127.0.0.1/face.jpg"), "")
        }
        assertTrue(error.stackTrace.any { it.className == "app.crypto.CryptoUtils" && it.methodName == "digestHex" })
    }
}

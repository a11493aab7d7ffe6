package app.scenes.networkcheck

import android.os.Looper
import app.device.scan.ScanState
import app.network.data.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Wi-Fi device check: over a Wi-Fi connection it scans the phone's local net and reports each device that answers. */
@RunWith(RobolectricTestRunner::class)
class ScanWifiDeviceLambdaTest {
    @Test
    fun scansTheLocalNetOfTheWifi() {
        val network = NetworkData.getInstance()
        // the first read of the connection (no Wi-Fi here) lands before the test sets its own
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        network.connectInfoFlow.setValue(ConnectInfo(ConnectInfo.NetworkType.WIFI, "Home", "127.0.0.1", "72 Mbps", null, 4))
        val model = NavigatorListener()
        // the loopback net answers on every address: the scan takes two of them
        model.scanState.liveData.value = ScanState("127.0.0.1", 2..3, 1000)
        var result: Boolean? = null
        runBlocking { ScanWifiDeviceLambda(model) { result = it }.invoke() }
        assertEquals(true, result)
        assertEquals(listOf("127.0.0.2", "127.0.0.3"), model.resultChannel.value!!.map { it.ip })

        // no Wi-Fi: nothing is scanned
        network.connectInfoFlow.setValue(ConnectInfo(ConnectInfo.NetworkType.MOBILE_4G, "Carrier", "10.1.2.3", null, null, 3))
        runBlocking { ScanWifiDeviceLambda(NavigatorListener()) { result = it }.invoke() }
        assertEquals(false, result)
    }
}

package app.scenes.networkcheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.device.scan.ScanState
import app.network.data.NetworkData
import app.permission.state.WifiDevice
import com.vellafen.sceneslib.manager.network.ConnectInfo
import core.observable.ObservableData
import kotlinx.coroutines.delay

/** The Wi-Fi device check's state: the connection, the scanner over its network and the devices found so far. */
class NavigatorListener : ViewModel() {

    val wifiState = WifiConnectionState()

    /** The devices found so far, each time one more is found. */
    val resultChannel = ObservableData<List<WifiDevice>>()

    val scanState = ScannerHolder()

    init {
        wifiState.currentConnection()?.info?.ipAddress?.let { scanState.liveData.value = ScanState(it) }
    }

    suspend fun awaitDelay(millis: Long) = delay(millis)

    class WifiConnectionState {
        /** The current connection when it is a Wi-Fi one. */
        fun currentConnection(): Connection? =
            NetworkData.getInstance().connectInfoFlow.value
                ?.takeIf { it.networkType == ConnectInfo.NetworkType.WIFI }?.let { Connection(it) }
    }

    class Connection(val info: ConnectInfo)

    class ScannerHolder {
        val liveData = MutableLiveData<ScanState>()
    }
}

/** The Wi-Fi's name. */
val ConnectInfo.ssid: String? get() = name

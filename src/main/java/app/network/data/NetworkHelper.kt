package app.network.data

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** NetworkData under the names the receiver and the scene pages use. */
typealias NetworkHelper = NetworkData
typealias NetworkManager = NetworkData

val NetworkData.connectInfo: LiveData<ConnectInfo> get() = connectInfoFlow

/** Registers the receiver once for the system's Wi-Fi and connectivity broadcasts. */
@Suppress("DEPRECATION")
fun NetworkStateReceiver.Companion.initialize(context: Context) {
    if (!initialized.compareAndSet(false, true)) return
    val filter = IntentFilter().apply {
        addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }
    context.applicationContext.registerReceiver(NetworkStateReceiver(), filter)
}

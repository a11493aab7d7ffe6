/*
 * Keeps one shared instance, created on the first getInstance call, that publishes network data
 * through observable flows. Creating it starts loading connection info and the Wi-Fi list. Each
 * load reads the repository on a coroutine and pushes the result into its flow. State changes
 * trigger a connection reload and a published result.
 */
package app.network.data

import app.base.arch.lifecycle.flow.state.MutableFlow
import app.util.coroutine.CoroutineUtils
import app.core.lib.data.model.IRepository
import app.core.lib.data.model.impl.Repository
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.launch

class NetworkData {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls get the same instance.
         */
        private val instanceLazy = lazy { NetworkData() }

        fun getInstance(): NetworkData {
            return instanceLazy.value
        }
    }

    private val repository = lazy<IRepository> {
        Repository()
    }

    private val scope = lazy {
        CoroutineUtils.createScope()
    }

    val connectInfoFlow = MutableFlow<ConnectInfo>()
    val wifiStateFlow = MutableFlow<WifiState>()
    val wifiInfoListFlow = MutableFlow<List<WifiInfo>>()
    val networkStateFlow = MutableFlow<NetworkResult>()

    private constructor() {
        // Both loads finish asynchronously, so the flows may hold nothing right after
        // construction.
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadConnectInfo() {
        scope.value.launch {
            val info = repository.value.getConnectInfo()
            connectInfoFlow.setValue(info)
        }
    }

    fun loadWifiInfoList() {
        scope.value.launch {
            val list = repository.value.getWifiInfoList()
            // A null list leaves the previously published list in place.
            if (list != null) {
                wifiInfoListFlow.setValue(list)
            }
        }
    }

    fun onNetworkStateChanged(networkState: NetworkState, wifiEnabled: Boolean, errorCode: Int, errorMsg: String) {
        // Connection info only changes when the link goes up or down
        if (networkState == NetworkState.CONNECTED || networkState == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }
        // This is published for every state, and the reload above is only launched, so
        // connectInfoFlow may update later.
        networkStateFlow.setValue(NetworkResult(networkState, wifiEnabled, errorCode, errorMsg))
    }
}

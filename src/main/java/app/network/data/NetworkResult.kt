/*
 * Holds one network status report: connection state, Wi-Fi flag, error code and message.
 */
package app.network.data

import com.vellafen.sceneslib.manager.network.NetworkState

data class NetworkResult(
    val state: NetworkState,
    val isWifi: Boolean,
    val errorCode: Int,
    val message: String
)

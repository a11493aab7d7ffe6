package app.core.lib.data.model

import app.network.data.WifiInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** Where NetworkData reads the connection and the Wi-Fi networks around. */
interface IRepository {
    suspend fun getConnectInfo(): ConnectInfo

    suspend fun getWifiInfoList(): List<WifiInfo>?
}

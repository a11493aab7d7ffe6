package app.core.lib.data.model.impl

import android.net.wifi.WifiManager
import app.core.lib.data.model.IRepository
import app.network.data.WifiInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The system's connection (ConnectInfoLambda) and its Wi-Fi scan results (ScanResultLambda). */
class Repository : IRepository {
    override suspend fun getConnectInfo(): ConnectInfo = app.core.lib.data.model.impl.getConnectInfo()

    override suspend fun getWifiInfoList(): List<WifiInfo>? =
        getScanResult()?.map { WifiInfo(it.SSID ?: "", it.BSSID ?: "", WifiManager.calculateSignalLevel(it.level, 5)) }
}

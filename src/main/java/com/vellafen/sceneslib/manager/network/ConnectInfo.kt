package com.vellafen.sceneslib.manager.network

/**
 * The current connection as getConnectInfo reads it: its type, its name (the Wi-Fi's SSID or the mobile
 * network's), IP address, link speed, MAC address and signal level (0-4).
 */
data class ConnectInfo(
    val networkType: NetworkType,
    val name: String?,
    val ipAddress: String?,
    val linkSpeed: String?,
    val macAddress: String?,
    val signalLevel: Int
) {
    enum class NetworkType { NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI, UNKNOWN }
}

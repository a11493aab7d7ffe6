package app.network.data

/** A Wi-Fi network around, from a scan result: its SSID, BSSID and signal level (0-4). */
data class WifiInfo(val ssid: String, val bssid: String, val signalLevel: Int)

package app.model

/** The speed test's download addresses, as the online config holds them. */
class NetworkUrls {
    // read by Gson
    private var wifiUrl: String? = null

    fun getWifiUrl(): String? = wifiUrl
}

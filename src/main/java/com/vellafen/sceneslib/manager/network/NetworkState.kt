package com.vellafen.sceneslib.manager.network

/** The link's state as NetworkStateReceiver reports it from the system's network broadcasts. */
enum class NetworkState {
    CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING, UNKNOWN, ERROR_AUTHENTICATING
}

/** Wi-Fi's switch state, from the system's Wi-Fi state codes. */
enum class WifiState {
    TYPE_WIFI_DISABLING, TYPE_WIFI_DISABLED, TYPE_WIFI_ENABLING, TYPE_WIFI_ENABLED, TYPE_WIFI_UNKNOWN
}

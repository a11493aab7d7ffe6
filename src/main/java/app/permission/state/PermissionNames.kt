package app.permission.state

/** The view a permission state is shown against. */
typealias NavigatorListener = android.view.View

/** A device found on the Wi-Fi's local network: its address and host name (the address when it has none). */
data class WifiDevice(val ip: String, val name: String)

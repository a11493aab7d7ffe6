package app.device

import java.net.NetworkInterface

/** Reads the Wi-Fi interface's hardware address from the network interfaces (null where it has none). */
object MacAddressReader {
    @JvmStatic
    fun getMacAddress(): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) }
            ?.hardwareAddress?.joinToString(":") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}

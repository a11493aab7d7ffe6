package app.device.scan

import app.permission.state.WifiDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lib.common.callback.ItemConsumer
import java.net.InetAddress

/**
 * A scan of the local network that the phone's address [localIp] lies in: each other address of its /24 net (the
 * last numbers [hosts]) that answers within [timeoutMs] is a device, handed to the consumer as it is found.
 */
class ScanState(
    private val localIp: String,
    private val hosts: IntRange = 1..254,
    private val timeoutMs: Int = 300
) {
    /** Scans the network [ssid] names; false when the phone's address is no IPv4 address. */
    suspend fun scan(ssid: String, consumer: ItemConsumer<WifiDevice>): Boolean {
        val parts = localIp.split('.')
        if (parts.size != 4 || parts.any { it.toIntOrNull() == null }) return false
        val prefix = parts.take(3).joinToString(".")
        coroutineScope {
            hosts.filter { "$prefix.$it" != localIp }
                .map { host -> async(Dispatchers.IO) { probe("$prefix.$host") } }
                .forEach { found -> found.await()?.let { consumer.accept(it) } }
        }
        return true
    }

    private suspend fun probe(ip: String): WifiDevice? = withContext(Dispatchers.IO) {
        runCatching {
            val address = InetAddress.getByName(ip)
            if (address.isReachable(timeoutMs)) WifiDevice(ip, address.canonicalHostName ?: ip) else null
        }.getOrNull()
    }
}

package app.device

import android.net.TrafficStats
import android.os.SystemClock
import java.util.Locale

/**
 * The device's download speed, from android.net.TrafficStats: [getSpeed] is the bytes received per second since the
 * last call (0 the first time, or when the device counts no traffic); [sizeLabel] and [formatBytes] give a speed's
 * number and its unit.
 */
object TrafficMonitor {
    private var lastBytes = -1L
    private var lastTime = 0L

    @Synchronized
    fun getSpeed(): Long {
        val bytes = TrafficStats.getTotalRxBytes()
        val now = SystemClock.elapsedRealtime()
        val speed = if (bytes == TrafficStats.UNSUPPORTED.toLong() || lastBytes < 0 || now <= lastTime) {
            0L
        } else {
            (bytes - lastBytes).coerceAtLeast(0L) * 1000L / (now - lastTime)
        }
        lastBytes = bytes
        lastTime = now
        return speed
    }

    private val units = arrayOf("B/s", "KB/s", "MB/s", "GB/s")

    private fun unitIndex(bytes: Long): Int {
        var index = 0
        var value = bytes.toDouble()
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    /** The speed's number in its unit, one decimal. */
    fun sizeLabel(bytes: Long): String {
        val index = unitIndex(bytes)
        var value = bytes.toDouble()
        repeat(index) { value /= 1024 }
        return String.format(Locale.US, "%.1f", value)
    }

    /** The speed's unit. */
    fun formatBytes(bytes: Long): String = units[unitIndex(bytes)]
}

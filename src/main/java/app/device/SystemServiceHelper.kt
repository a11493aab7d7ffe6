package app.device

import android.content.Context
import android.os.PowerManager

/** Keeps the CPU up for a short while (a timed partial wake lock) so the work a broadcast starts can finish. */
object SystemServiceHelper {
    private const val HOLD_MS = 10_000L

    fun poke(context: Context) {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "app:SystemServiceHelper").acquire(HOLD_MS)
    }
}

package app.data.ad.timer

import android.os.SystemClock

/** Times an ad place's load: [markStart] as it starts, [markEnd] gives the milliseconds since (-1 when not started). */
object AdLoadTimer {
    private val starts = HashMap<String, Long>()

    @JvmStatic
    fun markStart(key: String) {
        starts[key] = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun markEnd(key: String): Long {
        val start = starts.remove(key) ?: return -1L
        return SystemClock.elapsedRealtime() - start
    }
}

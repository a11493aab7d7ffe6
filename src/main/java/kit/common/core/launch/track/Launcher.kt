package kit.common.core.launch.track

import android.os.SystemClock
import app.logging.AdEventLogger

/** Tracks a flow by name: each [Session.acquire] logs a step with the time since the session began. */
object Launcher {
    private val sessions = HashMap<String, Session>()

    @JvmStatic
    @Synchronized
    fun get(name: String): Session = sessions.getOrPut(name) { Session(name) }

    class Session(val name: String) {
        private val start = SystemClock.elapsedRealtime()

        fun acquire(step: String) {
            AdEventLogger.getLogger(name).info(step + " +" + (SystemClock.elapsedRealtime() - start) + "ms")
        }
    }
}

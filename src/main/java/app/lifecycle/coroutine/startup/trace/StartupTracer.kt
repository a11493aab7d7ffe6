package app.lifecycle.coroutine.startup.trace

import android.os.SystemClock
import android.util.Log

/** Records what the launch steps report, with the time since boot, and logs it. */
class StartupTracer private constructor() {

    private val records = ArrayList<String>()

    @Synchronized
    fun record(message: String) {
        val line = "${SystemClock.elapsedRealtime()} $message"
        records.add(line)
        Log.d("StartupTracer", line)
    }

    companion object {
        private val instance = StartupTracer()

        @JvmStatic
        fun getInstance(): StartupTracer = instance
    }
}

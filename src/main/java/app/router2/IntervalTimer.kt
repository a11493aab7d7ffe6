package app.router2

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class IntervalTimer {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var stopTime: Long = 0

    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        stopTime = 0
        return startTime
    }

    // Returns -1 while no more than requiredMillis have passed since start; otherwise restarts
    // and returns the time that had passed (0 if the timer was never started).
    fun consumeInterval(requiredMillis: Long): Long {
        val dt = elapsed()
        if (dt != -1L && dt <= requiredMillis) return -1
        start()
        return max(dt, 0L)
    }

    fun elapsed(): Long {
        if (startTime == 0L) {
            return -1
        } else {
            val dt: Long =
                if ((stopTime > 0)) {
                    startTime - stopTime
                } else {
                    startTime - SystemClock.elapsedRealtime()
                }
            return abs(dt)
        }
    }
}

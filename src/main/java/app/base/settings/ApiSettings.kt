package app.base.settings

/**
 * A background task that ProxyWorker makes by its class name and runs: [checkStatus] runs it once;
 * while it stays [enabled], ProxyWorker schedules it again after [toMillis] of its run count.
 */
abstract class ApiSettings {
    var enabled: Boolean = false

    private var runCount = 0

    abstract suspend fun checkStatus(): Boolean

    /** The runs counted so far; [increment] counts this one. */
    fun resolveCode(increment: Boolean): Int {
        if (increment) runCount++
        return runCount
    }

    abstract fun toMillis(index: Int): Long
}

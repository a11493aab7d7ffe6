/*
 * Mutable counter pair whose timestamp defaults to the construction time in milliseconds.
 */
package app.model.timed

data class TimedCounter(
    var major: Int = 0,
    var minor: Int = 0,
    var timestampMillis: Long = System.currentTimeMillis()
)

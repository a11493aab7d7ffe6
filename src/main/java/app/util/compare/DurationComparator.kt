package app.util.compare

// Orders two durations ascending (the callers swap the arguments for descending).
object DurationComparator {
    @JvmStatic
    fun compareDurations(a: Long, b: Long): Int = a.compareTo(b)
}

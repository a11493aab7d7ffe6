package app.ad.track.time.store

/** The time of the last recorded action (the exit dialog's close), in milliseconds; 0 before any. */
class TimeRecorder {
    @Volatile
    var lastTime = 0L
        private set

    fun record(time: Long) {
        lastTime = time
    }

    companion object {
        private val instance = TimeRecorder()

        fun getInstance() = instance
    }
}

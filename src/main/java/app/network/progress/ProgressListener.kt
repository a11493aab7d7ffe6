package app.network.progress

/** What a download reports: each chunk read ([update]), a failure, the end ([onClose]) and a change of its loading state. */
interface ProgressListener {
    fun onLoadingChanged(isLoading: Boolean)
    fun onFailed(throwable: Throwable)
    fun onClose()

    /** [bytes] read in this chunk, of [total] bytes (-1 when unknown); [done] bytes read so far. */
    fun update(bytes: Long, total: Long, done: Long)
}

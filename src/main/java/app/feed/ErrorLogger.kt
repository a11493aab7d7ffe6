package app.feed

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is ignored.
    }
}

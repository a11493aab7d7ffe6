package app.monitor.state.api.status

/** Where the state monitor reports a status: on or off, and its type. */
fun interface StatusSource {
    fun reportStatus(enabled: Boolean, type: Int)
}

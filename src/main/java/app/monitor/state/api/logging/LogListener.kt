package app.monitor.state.api.logging

/** Told when the state monitor's logging is switched on or off. */
fun interface LogListener {
    fun onChanged(enabled: Boolean)
}

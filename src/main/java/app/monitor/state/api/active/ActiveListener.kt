package app.monitor.state.api.active

/** Told when the state monitor's active state changes. */
fun interface ActiveListener {
    fun onChanged(enabled: Boolean)
}

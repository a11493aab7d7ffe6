package app.monitor.state.api.active.control

/** Whether the state monitor is active: its listeners switch it on and off. */
object StateController {
    @Volatile
    var isActive = false
        private set

    fun activate() {
        isActive = true
    }

    fun deactivate() {
        isActive = false
    }
}

package app.intent.core.event.dispatch

/** Takes the state monitor's status reports: a message and its priority. */
fun interface AdProvider {
    fun reportStatus(message: String, priority: Int)
}

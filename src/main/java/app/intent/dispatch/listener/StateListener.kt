package app.intent.dispatch.listener

/** Told by lib.app.main.dispatch.intent.IntentDispatcher when the app comes to the front (true) or leaves it (false). */
fun interface StateListener {
    fun onChanged(state: Boolean)
}

package app.intent.dispatch.listener

/** Told by lib.app.main.dispatch.intent.IntentDispatcher when the screen goes on (true) or off (false). */
fun interface ToggleListener {
    fun onChanged(state: Boolean)
}

package app.core.events

import io.reactivex.rxjava3.functions.Function

/** The refresh flow's session check: whether the session's configuration has active entries (it logs the answer). */
class SessionCheckFunction(private val host: StatusReceiver) : Function<Boolean, Boolean> {
    override fun apply(active: Boolean): Boolean {
        ConfigUtils.getSecondaryHandle().log("session active: $active")
        return active
    }
}

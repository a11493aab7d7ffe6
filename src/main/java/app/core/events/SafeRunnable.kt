package app.core.events

import io.reactivex.rxjava3.functions.Action

/** Runs [action]; what it throws is logged and goes no further. */
class SafeRunnable(private val action: Action) : Action {
    override fun run() {
        try {
            action.run()
        } catch (e: Throwable) {
            ConfigUtils.logger().error(e, e.toString())
        }
    }
}

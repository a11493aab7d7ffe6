package app.core.events

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Where the session check fails: logs the error and goes on to [next]. */
class ErrorRunConsumer(private val next: Action) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ConfigUtils.logger().error(error, error.toString())
        next.run()
    }
}

package app.core.events

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** The refresh flow's first check (LoadSubscriptionRunnable): goes on to [onDone] when it passed. */
class AdManager(private val host: StatusReceiver, private val onDone: Action) : Consumer<Boolean> {
    override fun accept(passed: Boolean) {
        if (passed) onDone.run()
    }
}

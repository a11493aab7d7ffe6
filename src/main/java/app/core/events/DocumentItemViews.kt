package app.core.events

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** The refresh flow's step after the session check: goes on to [next] when the session is active. */
class DocumentItemViews(private val host: StatusReceiver, private val next: Action) : Consumer<Boolean> {
    override fun accept(active: Boolean) {
        if (active) next.run()
    }
}

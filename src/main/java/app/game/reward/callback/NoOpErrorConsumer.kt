/*
 * Discards each RequestState it receives. INSTANCE is one shared consumer for callers that need no
 * handling.
 */
package app.game.reward.callback

import app.data.remote.api.model.state.RequestState
import io.reactivex.rxjava3.functions.Consumer

// consumer that ignores every value
class NoOpErrorConsumer<T> : Consumer<RequestState> {
    override fun accept(it: RequestState) {
        // value ignored
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpErrorConsumer<Any?>()
    }
}

package app.changebackground.ui

import io.reactivex.rxjava3.functions.Consumer

/**
 * A no-op consumer of an int.
 */
internal object IntegerNoopConsumer : Consumer<Int?> {
    override fun accept(value: Int?) {
    }
}

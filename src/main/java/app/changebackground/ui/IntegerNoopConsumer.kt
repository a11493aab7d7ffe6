package app.changebackground.ui

import io.reactivex.rxjava3.functions.Consumer as oOO00oo

/**
 * A no-op consumer of an int.
 */
internal object IntegerNoopConsumer : oOO00oo<Int?> {
    override fun accept(value: Int?) {
    }
}

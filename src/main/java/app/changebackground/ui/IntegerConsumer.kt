package app.changebackground.ui

import io.reactivex.rxjava3.functions.Consumer

object IntegerConsumer : Consumer<Int> {

    override fun accept(t: Int) {
        // The value is ignored.
    }
}

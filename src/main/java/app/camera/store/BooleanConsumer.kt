/*
 * Adapts a Boolean callback to an RxJava Consumer by casting each emitted item to Boolean.
 */
package app.camera.store

import io.reactivex.rxjava3.functions.Consumer

class BooleanConsumer<T>(val callback: (Boolean) -> Unit) : Consumer<T> {
    override fun accept(granted: T) {
        callback.invoke(granted as Boolean)
    }
}

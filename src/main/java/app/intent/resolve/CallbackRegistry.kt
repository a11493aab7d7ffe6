package app.intent.resolve

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

/** The callbacks registered for an event: [forEach] hands each one to an action. */
class CallbackRegistry<T : Any> {
    private val callbacks = CopyOnWriteArrayList<T>()

    fun register(callback: T) {
        callbacks.addIfAbsent(callback)
    }

    fun unregister(callback: T) {
        callbacks.remove(callback)
    }

    fun forEach(action: Consumer<T>) {
        for (callback in callbacks) action.accept(callback)
    }
}

/*
 * Runs the stored action on each accepted value, which must be Boolean.
 */
package app.lifecycle.coroutine

import app.download.model.Callback2 as Consumer

class RunnableConsumer<T>(val action: Runnable) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val b = o as Boolean
        action.run()
    }
}

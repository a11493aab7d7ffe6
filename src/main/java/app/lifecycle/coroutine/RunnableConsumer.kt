package app.lifecycle.coroutine

import app.lifecycle.ad.common.Consumer

class RunnableConsumer<T>(val action: Runnable) : Consumer {
    override fun accept(o: Any?) {
        val b = o as Boolean
        action.run()
    }
}

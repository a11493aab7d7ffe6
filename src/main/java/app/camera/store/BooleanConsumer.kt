package app.camera.store

import io.reactivex.rxjava3.functions.Consumer as oOO00oo

class BooleanConsumer<T>(val callback: (Boolean) -> Unit) : oOO00oo<T> {
    override fun accept(granted: T) {
        callback.invoke(granted as Boolean)
    }
}

package app.camera.store

import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.oOO00oo

class BooleanConsumer<T>(val callback: (Boolean) -> Unit) : oOO00oo<T> {
    override fun accept(granted: T) {
        callback.invoke(granted as Boolean)
    }
}

package app.changebackground.ui

import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.oOO00oo

/**
 * A no-op consumer of an int.
 */
internal object IntegerNoopConsumer : oOO00oo<Int?> {
    override fun accept(value: Int?) {
    }
}

package o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

// RxJava's Functions under their shrunk names: oOO00oo is ON_ERROR_MISSING, o00OoO0 EMPTY_ACTION, o0ooO0Oo
// emptyConsumer().
object O0o0o {
    @JvmField val oOO00oo: Consumer<Throwable> = Functions.ON_ERROR_MISSING
    @JvmField val o00OoO0: Action = Functions.EMPTY_ACTION
    @JvmField val o0ooO0Oo: Consumer<Any> = Functions.emptyConsumer()
}

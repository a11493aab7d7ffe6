package app.feed

import io.reactivex.rxjava3.functions.Function

object LongToKeyMapper : Function<Long, o00o0Ooo.O0o0o.O0o0o.o0OOOO00.oOOoOO0O_2<Any>> {
    override fun apply(id: Long): o00o0Ooo.O0o0o.O0o0o.o0OOOO00.oOOoOO0O_2<Any> {
        // Makes sure ConstantsHolder is initialized
        ConstantsHolder
        return o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o0ooO0Oo.oOOo0_2.oOOOooOO
    }
}

package app.feed

import io.reactivex.rxjava3.functions.Function

object LongToKeyMapper : Function<Long, io.reactivex.rxjava3.core.Observable<Any>> {
    override fun apply(id: Long): io.reactivex.rxjava3.core.Observable<Any> {
        // Makes sure ConstantsHolder is initialized
        ConstantsHolder
        return o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o0ooO0Oo.oOOo0_2.oOOOooOO
    }
}

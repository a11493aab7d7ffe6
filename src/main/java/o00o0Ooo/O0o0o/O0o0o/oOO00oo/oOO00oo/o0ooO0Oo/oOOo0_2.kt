package o00o0Ooo.O0o0o.O0o0o.oOO00oo.oOO00oo.o0ooO0Oo

import io.reactivex.rxjava3.core.Observable

// RxJava's ObservableEmpty under its shrunk name: oOOOooOO is its INSTANCE, the Observable that completes at once.
object oOOo0_2 {
    @JvmField val oOOOooOO: Observable<Any> = Observable.empty()
}

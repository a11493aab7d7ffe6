package app.ads.loader.impl

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

// RxJava's Single.map under its shrunk name (TraceGate).
fun <T : Any, R : Any> Single<T>.ooO0oO0o(mapper: Function<in T, out R>): Single<R> = map(mapper)

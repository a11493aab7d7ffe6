package app.online.config

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

// RxJava's Observable operators under the shrunk names that the config fetch (ConfigFetchContinuation) calls.

/** doOnSubscribe */
internal fun <T : Any> Observable<T>.oOOOooOO(onSubscribe: Consumer<in Disposable>): Observable<T> = doOnSubscribe(onSubscribe)

/** doOnEach(onNext, onError, onComplete, onAfterTerminate) */
internal fun <T : Any> Observable<T>.oOO00oo(
    onNext: Consumer<in T>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
    onAfterTerminate: Action
): Observable<T> = doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).doAfterTerminate(onAfterTerminate)

/** observeOn */
internal fun <T : Any> Observable<T>.ooO0OOO(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** doFinally */
internal fun <T : Any> Observable<T>.o0ooO0Oo(onFinally: Action): Observable<T> = doFinally(onFinally)

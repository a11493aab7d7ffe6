package app.camera.store

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

// Observable.subscribe(onNext, onError, onComplete) under the shrunk name PermissionHelper calls.
internal fun <T : Any> Observable<T>.ooOOOooo(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
    subscribe(onNext, onError, onComplete)

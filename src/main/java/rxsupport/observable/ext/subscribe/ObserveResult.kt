package rxsupport.observable.ext.subscribe

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes [onNext] to each result; an error goes to the log. */
fun <T : Any> Observable<T>.observeResult(onNext: (T) -> Unit): Disposable =
    subscribe(onNext, { Log.w("observeResult", it) })

package ooO00O0o.o000ooo0.o000ooo0.oOOOoooO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** RxKotlin's subscribeBy (its default-argument form) under its shrunk name: mask bit 1 leaves the error handler its default. */
object Oooo0 {
    @JvmStatic
    fun <T : Any> oOOOoooO(source: Observable<T>, onError: ((Throwable) -> Unit)?, onNext: (T) -> Unit, mask: Int): Disposable =
        if (mask and 1 != 0 || onError == null) source.subscribeBy(onNext = onNext) else source.subscribeBy(onError, onNext = onNext)
}

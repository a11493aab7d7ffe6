package o00o0Ooo.O0o0o.O0o0o.ooO0oO0o

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

// rxkotlin's subscribe extensions under their shrunk names, in the static $default form the callers
// write (the mask's bit 1 leaves onError at its default).
object O0o0o {
    // Single.subscribeBy(onError, onSuccess)
    @JvmStatic
    fun <T : Any> oOOOooOO(single: Single<T>, onError: ((Throwable) -> Unit)?, onSuccess: ((T) -> Unit)?, mask: Int): Disposable =
        single.subscribeBy(
            onError = if (mask and 1 != 0 || onError == null) { _ -> } else onError,
            onSuccess = onSuccess ?: { _ -> }
        )

    // Observable.subscribeBy(onError, onComplete, onNext); mask bit 1 leaves onError, bit 2 onComplete at its default
    @JvmStatic
    fun <T : Any> ooO0oO0o(
        observable: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        mask: Int
    ): Disposable =
        observable.subscribeBy(
            onError = if (mask and 1 != 0 || onError == null) { _ -> } else onError,
            onComplete = if (mask and 2 != 0 || onComplete == null) { {} } else onComplete,
            onNext = onNext ?: { _ -> }
        )
}

package o00o0Ooo.O0o0o.O0o0o.ooO0oO0o

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

// rxkotlin's Single.subscribeBy(onSuccess) under its shrunk extension name.
fun <T : Any> Single<T>.oOOOooOO(onSuccess: (T) -> Unit): Disposable = subscribeBy(onSuccess = onSuccess)

package app.wx.callback

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// Single.subscribeOn under its shrunk name.
fun <T : Any> Single<T>.o0ooO0Oo(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

package app.support.rx.utils.error.handler

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Hands an error that no subscriber took to RxJava's error handler. */
fun Throwable.reportError() = RxJavaPlugins.onError(this)

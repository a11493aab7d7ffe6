/*
 * Acts as an RxJava source that serializes the given list to JSON and stores it under
 * ApiHolder.CACHE_KEY through ApiHolder.viewModelFactory. It then emits the list size once and
 * completes.
 */
package app.feed

import app.support.rx.utils.error.handler.reportError
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import json.gson.factory.GsonFactory

// Stores the list as JSON and emits its size.
class CacheSaver<T>(val items: List<*>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            ApiHolder.viewModelFactory.value
                .put(
                    ApiHolder.CACHE_KEY,
                    GsonFactory
                        .create()
                        .toJson(items)
                )
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // When the emitter is disposed or tryOnError declines the error, reportError receives
            // it instead.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                e.reportError()
            }
        }
    }
}

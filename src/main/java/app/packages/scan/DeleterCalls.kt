package app.packages.scan

import app.download.model.RetryConfig
import app.download.model.Track
import app.scan.base.ScanProvider
import io.reactivex.rxjava3.functions.Consumer

/** The scan lambdas' form of a provider's result callback: any loaded value. */
fun interface Callback2 {
    fun accept(result: Any?)
}

/** Loads the provider's tiles into [callback]. */
fun ScanProvider.load(callback: Callback2): Boolean = load(Consumer { callback.accept(it) })

/** The scan lambdas' names for DocumentDeleter's companion calls and flags. */
fun DocumentDeleter.deleteItem(item: Track): Boolean = DocumentDeleter.deleteItem(this, item)

fun DocumentDeleter.enqueue(config: RetryConfig) = DocumentDeleter.enqueue(this, config)

fun DocumentDeleter.abort(config: RetryConfig) = DocumentDeleter.abort(this, config)

val DocumentDeleter.isCancelled get() = cancelled

typealias AnalyticsDispatcher = app.diagnostics.util.AnalyticsDispatcher

package app.common.kotlin.util.ext.delegates

/** The repository a view model reaches through, made on first use. */
fun <T> loadRepository(initializer: () -> T): Lazy<T> = lazy(initializer)

package app.util

/** A lazy value for the main thread alone (no locking). */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

package core.common.util.lang.ext.delegate

/** A lazy value for one thread (the main thread): no lock. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

package app.support.extensions.lang.delegate.property

// A lazy value made without locking (the main thread's views and view models).
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

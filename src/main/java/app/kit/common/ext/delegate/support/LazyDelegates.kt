package app.kit.common.ext.delegate.support

import app.util.coroutine.CoroutineUtils

/** A lazy value made once on first use (CoroutineUtils.createLazy under the name the news cells import). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = CoroutineUtils.createLazy(initializer)

package com.common.util.kotlin.ext.delegate

/** A lazy value without locking (for values made and read on the main thread). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = core.common.util.lang.ext.delegate.unsafeLazy(initializer)

package app.toolkit.common.util.core.store

import app.lottery.cache.CacheHolder

// The screens' hand-over store (CacheHolder) as the junk detail screen reads it.
object FileDeleter {
    val instance: CacheHolder
        get() = CacheHolder.instance ?: CacheHolder(null).also { CacheHolder.instance = it }
}

package app.common.lib.util.data.cache

// The hand-over store under the name the junk scan reads it by.
typealias StorageRoot = app.lottery.cache.CacheHolder

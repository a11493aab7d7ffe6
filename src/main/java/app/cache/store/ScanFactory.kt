package app.cache.store

typealias ScanFactory = CacheStore

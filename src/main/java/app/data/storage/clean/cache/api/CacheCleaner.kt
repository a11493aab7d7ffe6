package app.data.storage.clean.cache.api

/** A cleaner of one kind of cache: the scan provider that loads its tiles and deletes them. */
typealias CacheCleaner = app.scan.base.ScanProvider

package app.base.lib.core.app.cache

/** The pages' hand-over cache (a value put under its key before a page opens, read back there). */
typealias DataCache = app.web.cache.LotteryConfig

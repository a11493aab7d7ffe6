package app.common.ui.base.core.store

typealias ExtraStore = app.lottery.cache.CacheHolder

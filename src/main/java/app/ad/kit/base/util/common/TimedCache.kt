package app.ad.kit.base.util.common

typealias TimedCache<T> = app.base.support.core.common.cache.TimedCache<T>

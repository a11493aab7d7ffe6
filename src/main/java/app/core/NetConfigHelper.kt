package app.core

/** The tab container's name for the three checks that hide a tab (debugging, proxy, region) and their reports. */
typealias NetConfigHelper = app.diagnostics.util.EventThrottle

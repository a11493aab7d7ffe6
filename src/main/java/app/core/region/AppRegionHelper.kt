package app.core.region

/** The region check (isBlockRegion) under the name the tab container's view model imports. */
typealias AppRegionHelper = app.diagnostics.util.EventThrottle

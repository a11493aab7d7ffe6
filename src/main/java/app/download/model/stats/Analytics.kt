package app.download.model.stats

/** The landing pages' analytics under the report header's package. */
typealias Analytics = app.core.scenes.analytics.Analytics

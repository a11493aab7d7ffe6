package app.base.status

/** What the tab-hiding checks read (configDetail, readyDetail, regionDetail) and the message of a hidden tab. */
typealias AdStatus = app.diagnostics.util.EventThrottle

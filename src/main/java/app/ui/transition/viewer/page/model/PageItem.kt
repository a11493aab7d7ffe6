package app.ui.transition.viewer.page.model

// What LifecycleListener's pause, stop and background callbacks are given: the ad slot's config (AdSlotConfig,
// from the Baidu content loader and ActivityActionListener) or the news item a page shows (Attachment).
typealias PageItem = Any

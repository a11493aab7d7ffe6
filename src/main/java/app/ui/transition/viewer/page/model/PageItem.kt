package app.ui.transition.viewer.page.model

// The news item a page shows (Attachment), under the name LifecycleListener's pause, stop and
// background callbacks take.
typealias PageItem = app.ui.transition.model.Attachment

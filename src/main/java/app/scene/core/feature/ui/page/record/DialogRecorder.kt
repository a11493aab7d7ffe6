package app.scene.core.feature.ui.page.record

/** The exit dialog's time record (TimeRecorder). */
typealias DialogRecorder = app.ad.track.time.store.TimeRecorder

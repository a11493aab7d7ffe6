package app.news.ui.popup

/** The charging lock page's name for the lock-screen pop-up window. */
typealias FogController = app.feature.popup.lock.screen.widget.overlay.FogController

package app.main.core.news.ui.screen.weather

/** The settings button's name for the lock-screen pop-up window. */
typealias FogController = app.feature.popup.lock.screen.widget.overlay.FogController

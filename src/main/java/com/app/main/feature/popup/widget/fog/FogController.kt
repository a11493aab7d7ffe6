package com.app.main.feature.popup.widget.fog

/** The empty page's name for the pop-up window. */
typealias FogController = app.feature.popup.lock.screen.widget.overlay.FogController

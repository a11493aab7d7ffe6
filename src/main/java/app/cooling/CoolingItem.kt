package app.cooling

/** A recommended scene as the landing guide list shows it. */
typealias CoolingItem = app.scenes.landing.ScenesLandingBase

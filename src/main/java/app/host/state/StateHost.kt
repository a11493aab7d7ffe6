package app.host.state

/** The activity that hosts the lock-screen page and shows its loading state (setKotsFlag). */
typealias StateHost = app.kots.KotsActivity

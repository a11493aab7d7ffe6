package support.ui

/** The page that hosts a launched flow fragment. */
typealias HostActivity = app.router3.LaunchActivity

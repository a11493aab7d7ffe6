package app.scenes.cleanup

/** The cleaner's drawables (the app's R.drawable). */
typealias CleanupIcons = cn.umvandroiduq.ptctsalloy.R.drawable

package app.lifecycle

/** The app's string resources under the name the app info report reads its name by. */
typealias AdManager = cn.umvandroiduq.ptctsalloy.R.string

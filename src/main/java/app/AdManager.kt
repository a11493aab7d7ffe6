package app

/** The app's colour ids (R.color) under the name that the theme helpers import. */
typealias AdManager = cn.umvandroiduq.ptctsalloy.R.color

package app

/** The app's attribute ids (R.attr) under the name that the theme helpers import. */
typealias AdEntry = cn.umvandroiduq.ptctsalloy.R.attr

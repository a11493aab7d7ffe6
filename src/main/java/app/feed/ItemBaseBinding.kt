package app.feed

/** The pop-ups' pictures. */
typealias ItemBaseBinding = cn.umvandroiduq.ptctsalloy.R.drawable

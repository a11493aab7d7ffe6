package app.feed

/** The pop-ups' pictures. */
typealias PopupType = cn.umvandroiduq.ptctsalloy.R.drawable

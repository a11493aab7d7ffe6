package app.ui.news.popup.res

/** The pop-ups' pictures. */
typealias ItemBaseBinding = cn.umvandroiduq.ptctsalloy.R.drawable

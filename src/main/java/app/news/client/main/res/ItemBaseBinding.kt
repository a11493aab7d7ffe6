package app.news.client.main.res

/** The pop-ups' pictures. */
typealias ItemBaseBinding = cn.umvandroiduq.ptctsalloy.R.drawable

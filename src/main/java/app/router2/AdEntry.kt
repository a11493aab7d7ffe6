package app.router2

typealias AdEntry = cn.umvandroiduq.ptctsalloy.R.attr

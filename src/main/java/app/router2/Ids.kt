package app.router2

typealias Ids = cn.umvandroiduq.ptctsalloy.R.layout

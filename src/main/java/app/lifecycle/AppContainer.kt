package app.lifecycle

typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout

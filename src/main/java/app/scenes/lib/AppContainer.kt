package app.scenes.lib

typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout

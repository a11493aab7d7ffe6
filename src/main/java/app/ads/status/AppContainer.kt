package app.ads.status

typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout

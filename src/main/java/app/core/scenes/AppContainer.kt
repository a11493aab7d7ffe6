package app.core.scenes

typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout
typealias ResourceIds = cn.umvandroiduq.ptctsalloy.R.id

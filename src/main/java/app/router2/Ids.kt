package app.router2

// The app's layout ids under the name the loading-state layout takes its state views from.
typealias Ids = cn.umvandroiduq.ptctsalloy.R.layout

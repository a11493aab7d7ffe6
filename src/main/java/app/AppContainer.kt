package app

/** The app's layout ids (R.layout) under the name the tool dialogs import. */
typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout

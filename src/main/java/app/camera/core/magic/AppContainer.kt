package app.camera.core.magic

// The magic camera lists' item layouts: the app's layout ids.
typealias AppContainer = cn.umvandroiduq.ptctsalloy.R.layout

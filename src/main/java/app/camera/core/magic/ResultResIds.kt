package app.camera.core.magic

// The result list's pictures: the app's drawable ids.
typealias ResultResIds = cn.umvandroiduq.ptctsalloy.R.drawable

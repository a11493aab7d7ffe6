package app.camera

// The result page's pictures: the app's drawable ids.
typealias ResultResIds = cn.umvandroiduq.ptctsalloy.R.drawable

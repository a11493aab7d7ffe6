package app.cleaner.feature.cleanup

typealias CleanupIcons = cn.umvandroiduq.ptctsalloy.R.drawable
